/*
 * Wires up the product-detail feature's dependencies. It builds a network service through the
 * shared service builder, and a size-code repository that reads through a local data source, so
 * the data source must be provided first and then passed to the repository.
 */
package com.calrozo.app.pdp.di

import android.content.Context

import com.calrozo.app.core.data.api.util.ApiServiceBuilder
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.pdp.data.api.PDPApiService
import com.calrozo.app.pdp.data.repository.SizeCodeRepository
import com.calrozo.app.pdp.data.repository.SizeCodeRepositoryImpl
import com.calrozo.app.pdp.data.source.SizeCodeLocalDataSource

class PDPModule {

    /**
     * Set up PDPApiService
     */
    fun providePDPApiService(
        application: Context,
        appConfig: AppConfig,
        errorHandler: ErrorHandler,
        contextStorage: ContextStorage
    ): PDPApiService? {
        // The return type is nullable, so callers must handle getting no service back.
        return ApiServiceBuilder.getService(
            application, appConfig, errorHandler, contextStorage, PDPApiService::class.java
        )
    }

    /**
     * Set up Size Repository
     *
     * @param localDataSource the local data source
     */
    fun provideSizeCodeRepository(localDataSource: SizeCodeLocalDataSource): SizeCodeRepository {
        // Each call builds a new repository around the given data source, so the caller must keep
        // one instance if it needs to be shared.
        return SizeCodeRepositoryImpl(localDataSource)
    }

    /**
     * Set up Local Data Source
     *
     * @param context app context
     * @return SizeCodeLocalDataSource
     */
    fun provideSizeLocalDataSource(context: Context): SizeCodeLocalDataSource {
        return SizeCodeLocalDataSource(context = context)
    }
}

/*
 * Factory functions that wire the PLP layer. The API service comes from ApiServiceBuilder, using
 * the given context, config, error handler and storage. The local data source wraps a context, and
 * the repository wraps that data source, so the data source has to be built before the repository.
 */
package com.calrozo.app.plp.di

import android.content.Context

import com.calrozo.app.core.data.api.util.ApiServiceBuilder
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.plp.data.api.PLPApiService
import com.calrozo.app.plp.data.repository.RecommendFiltersRepository
import com.calrozo.app.plp.data.repository.RecommendFiltersRepositoryImpl
import com.calrozo.app.plp.data.source.RecommendFiltersLocalDataSource

class PLPModule {
    /**
     * The interface class is passed so that ApiServiceBuilder returns a service typed as
     * PLPApiService.
     */
    fun providePLPApiService(
        application: Context,
        appConfig: AppConfig,
        errorHandler: ErrorHandler,
        contextStorage: ContextStorage,
    ): PLPApiService =
        ApiServiceBuilder.getService(
            application = application,
            appConfig = appConfig,
            errorHandler = errorHandler,
            contextStorage = contextStorage,
            apiServiceInterface = PLPApiService::class.java,
        )

    /**
     * Each call returns a new instance, and the return type is inferred as
     * RecommendFiltersLocalDataSource.
     */
    fun provideRecommendFiltersLocalDataSource(context: Context) =
        RecommendFiltersLocalDataSource(
            context = context,
        )

    fun provideRecommendFiltersRepository(
        localDataSource: RecommendFiltersLocalDataSource,
    ): RecommendFiltersRepository =
        RecommendFiltersRepositoryImpl(
            localDataSource = localDataSource,
        )
}

/*
 * Wires the banner feature by hand. provideBannersApiService builds the service through
 * ApiServiceBuilder. Its result feeds provideBannersRepository, which combines it with the API
 * manager and a local data source. The use case provider skips the repository and wraps a
 * BannersManager. Each repository and use case call builds a new instance, so callers must hold on
 * to them if they want sharing.
 */
package com.calrozo.app.banner.di

import android.content.Context
import com.calrozo.app.banner.BannersManager
import com.calrozo.app.banner.data.BannersLocalDataSource
import com.calrozo.app.banner.data.api.BannersApiService
import com.calrozo.app.banner.data.repository.BannersRepository
import com.calrozo.app.banner.data.repository.BannersRepositoryImpl
import com.calrozo.app.banner.domain.usecase.GetBannersUseCase
import com.calrozo.app.banner.domain.usecase.GetBannersUseCaseImpl
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.util.ApiServiceBuilder
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage

class BannersModule {

    fun provideBannersApiService(
        application: Context,
        appConfig: AppConfig,
        errorHandler: ErrorHandler,
        contextStorage: ContextStorage
    ): BannersApiService {
        // Passes the interface class so the builder can create an implementation of
        // BannersApiService with the shared config, error handling and storage.
        return ApiServiceBuilder.getService(
            application,
            appConfig,
            errorHandler,
            contextStorage,
            BannersApiService::class.java
        )
    }

    fun provideBannersRepository(
        apiManager: ApiManager,
        bannersApiService: BannersApiService,
        bannersLocalDataSource: BannersLocalDataSource
    ): BannersRepository {
        return BannersRepositoryImpl(
            apiManager,
            bannersApiService,
            bannersLocalDataSource
        )
    }

    /**
     * Returns a GetBannersUseCase even though the name says customer.
     */
    fun provideGetCustomerUseCase(
        bannersManager: BannersManager
    ): GetBannersUseCase {
        return GetBannersUseCaseImpl(bannersManager = bannersManager)
    }
}

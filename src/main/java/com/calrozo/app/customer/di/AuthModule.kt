/*
 * Builds the objects used for sign-in: an authentication API service and a social-login repository
 * on top of it. The repository method takes the service as an argument, so the service has to be
 * provided first. The module keeps no state of its own.
 */
package com.calrozo.app.customer.di

import android.content.Context

import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.util.ApiServiceBuilder
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.data.api.ApiAuthService
import com.calrozo.app.customer.data.repository.SocialLoginRepository
import com.calrozo.app.customer.data.repository.SocialLoginRepositoryImpl

class AuthModule {

    fun provideAuthApiService(
        application: Context,
        appConfig: AppConfig,
        errorHandler: ErrorHandler,
        contextStorage: ContextStorage,
    ): ApiAuthService {
        // Passing ApiAuthService::class.java makes the builder return an instance typed as that
        // interface; the other four arguments are passed through unchanged.
        return ApiServiceBuilder.getService(application, appConfig, errorHandler, contextStorage, ApiAuthService::class.java)
    }

    fun provideSocialLoginRepository(
        apiManager: ApiManager,
        authService: ApiAuthService,
        errorHandler: ErrorHandler,
    ): SocialLoginRepository {
        // Each call constructs a new SocialLoginRepositoryImpl, because the module has no field
        // that could hold one.
        return SocialLoginRepositoryImpl(apiManager, authService, errorHandler)
    }
}

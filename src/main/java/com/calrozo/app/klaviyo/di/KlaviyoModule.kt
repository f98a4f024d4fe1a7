/*
 * Dagger module that binds the repository interface to its implementation and builds the push API
 * client through the shared service builder, handing it the context, config, error handler and
 * storage.
 */
package com.calrozo.app.klaviyo.di

import android.content.Context
import com.calrozo.app.core.data.api.util.ApiServiceBuilder
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.klaviyo.data.remote.api.SitePushApi
import com.calrozo.app.klaviyo.data.repository.KlaviyoRepository
import com.calrozo.app.klaviyo.data.repository.KlaviyoRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class KlaviyoModule {
    /**
     * Dagger must get KlaviyoRepositoryImpl from elsewhere in the graph; callers then inject only
     * the interface.
     */
    @Provides
    fun provideKlaviyoRepository(
        klaviyoRepositoryImpl: KlaviyoRepositoryImpl
    ): KlaviyoRepository = klaviyoRepositoryImpl

    /**
     * This method is unscoped, so each injection of SitePushApi calls getService again.
     */
    @Provides
    fun providePushApi(
        application: Context,
        appConfig: AppConfig,
        errorHandler: ErrorHandler,
        contextStorage: ContextStorage
    ): SitePushApi = ApiServiceBuilder.getService(
        application,
        appConfig,
        errorHandler,
        contextStorage,
        SitePushApi::class.java
    )
}

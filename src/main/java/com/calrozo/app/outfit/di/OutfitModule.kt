/*
 * Builds the outfit API service by passing context, config, error handler and storage to the
 * shared service builder.
 */
package com.calrozo.app.outfit.di

import android.content.Context
import com.calrozo.app.core.data.api.util.ApiServiceBuilder
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.outfit.data.api.OutfitApiService

class OutfitModule {
    fun provideOutfitApiService(application: Context, appConfig: AppConfig, errorHandler: ErrorHandler, contextStorage: ContextStorage): OutfitApiService {
        // Nothing is cached here, so every call goes straight to the builder.
        return ApiServiceBuilder.getService(application, appConfig, errorHandler, contextStorage, OutfitApiService::class.java)
    }
}

/*
 * Supplies the search feature's dependencies. The SearchApiService is built by ApiServiceBuilder
 * from the application context, config, error handler and context storage. The SearchRepository
 * wraps that service together with the shared ApiManager.
 */
package com.calrozo.app.search.di

import android.content.Context
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.util.ApiServiceBuilder
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.search.data.api.SearchApiService
import com.calrozo.app.search.data.repository.SearchRepository
import com.calrozo.app.search.data.repository.SearchRepositoryImpl

class SearchModule {
    fun provideSearchApiService(
        application: Context,
        appConfig: AppConfig,
        errorHandler: ErrorHandler,
        contextStorage: ContextStorage
    ): SearchApiService {
        return ApiServiceBuilder.getService(
            application,
            appConfig,
            errorHandler,
            contextStorage,
            SearchApiService::class.java
        )
    }

    fun provideSearchRepository(apiManager: ApiManager, remoteDataSource: SearchApiService): SearchRepository {
        // Each call creates a new instance, so in-flight cancellation only spans callers that
        // share the same repository object.
        return SearchRepositoryImpl(apiManager, remoteDataSource)
    }
}

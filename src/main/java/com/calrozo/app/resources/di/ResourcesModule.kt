/*
 * Builds the resources feature's objects by hand, from the bottom up: the API service comes from
 * the shared builder, the repository wraps that service together with the API manager and local
 * data source, and the use case joins the resource and customer managers. The module keeps no
 * state, so each call returns a new instance and any sharing is up to the caller.
 */
package com.calrozo.app.resources.di

import android.content.Context
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.util.ApiServiceBuilder
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.resources.ResourceManager
import com.calrozo.app.resources.data.ResourcesLocalDataSource
import com.calrozo.app.resources.data.api.ResourcesApiService
import com.calrozo.app.resources.data.repository.ResourcesRepository
import com.calrozo.app.resources.data.repository.ResourcesRepositoryImpl
import com.calrozo.app.resources.usecase.GetResourcesUseCase
import com.calrozo.app.resources.usecase.GetResourcesUseCaseImpl

class ResourcesModule {

    /**
     * Returns the resources use case, whatever the method name suggests.
     */
    fun provideGetCustomerUseCase(
        resourceManager: ResourceManager,
        customerManager: CustomerManager
    ): GetResourcesUseCase = GetResourcesUseCaseImpl(resourceManager, customerManager)

    /**
     * The interface class passed last tells the builder which service type to return.
     */
    fun provideResourceApiService(
        application: Context,
        appConfig: AppConfig,
        errorHandler: ErrorHandler,
        contextStorage: ContextStorage
    ): ResourcesApiService = ApiServiceBuilder.getService(
        application, appConfig, errorHandler, contextStorage, ResourcesApiService::class.java
    )

    fun provideResourceRepository(
        apiManager: ApiManager,
        resourcesApiService: ResourcesApiService,
        resourcesLocalDataSource: ResourcesLocalDataSource
    ): ResourcesRepository {
        return ResourcesRepositoryImpl(apiManager, resourcesApiService, resourcesLocalDataSource)
    }
}

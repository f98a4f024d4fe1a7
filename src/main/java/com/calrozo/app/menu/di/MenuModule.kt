/*
 * Wires the menu feature by hand, with each method building one layer from the one before it. The
 * API service comes from the shared builder, the repository combines it with the API manager and
 * the session and environment flow use cases, and the menu use case wraps the repository. Callers
 * must therefore create the service before the repository, and the repository before the use case.
 */
package com.calrozo.app.menu.di

import android.content.Context

import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.util.ApiServiceBuilder
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.domain.usecase.GetEnvironmentFlowUseCase
import com.calrozo.app.customer.domain.usecase.GetSessionFlowUseCase
import com.calrozo.app.menu.data.api.MenuApiService
import com.calrozo.app.menu.data.repository.MenuRepository
import com.calrozo.app.menu.data.repository.MenuRepositoryImpl
import com.calrozo.app.menu.domain.usecase.GetMenuUseCase
import com.calrozo.app.menu.domain.usecase.GetMenuUseCaseImpl

class MenuModule {

    /**
     * Passes MenuApiService's class to the shared builder, so the returned service uses the same
     * context, config, error handling and storage as other services.
     */
    fun provideMenuApiService(
        application: Context,
        appConfig: AppConfig,
        errorHandler: ErrorHandler,
        contextStorage: ContextStorage
    ): MenuApiService =
        ApiServiceBuilder.getService(application, appConfig, errorHandler, contextStorage, MenuApiService::class.java)

    /**
     * The parameters come in a different order from MenuRepositoryImpl's constructor, so keep the
     * named order in the call when adding arguments.
     */
    fun provideMenuRepository(
        apiManager: ApiManager,
        menuApiService: MenuApiService,
        getSessionFlowUseCase: GetSessionFlowUseCase,
        getEnvironmentFlowUseCase: GetEnvironmentFlowUseCase
    ): MenuRepository = MenuRepositoryImpl(getSessionFlowUseCase, getEnvironmentFlowUseCase, apiManager, menuApiService)

    /**
     * The use case depends only on the repository interface.
     */
    fun provideGetMenuUseCase(menuRepository: MenuRepository): GetMenuUseCase =
        GetMenuUseCaseImpl(menuRepository)
}

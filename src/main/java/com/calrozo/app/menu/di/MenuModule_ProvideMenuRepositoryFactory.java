/*
 * Produces a MenuRepository from an ApiManager, a MenuApiService, a GetSessionFlowUseCase and a
 * GetEnvironmentFlowUseCase. get() resolves each through its provider and routes them through the
 * static provideMenuRepository, which delegates to the MenuModule and checks the result for null.
 * No instance is kept between calls, so repeated get() calls return whatever the module returns
 * each time.
 */
package com.calrozo.app.menu.di;

import provision.ProvisionChecks;

import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.customer.domain.usecase.GetEnvironmentFlowUseCase;
import com.calrozo.app.customer.domain.usecase.GetSessionFlowUseCase;
import com.calrozo.app.menu.data.api.MenuApiService;
import com.calrozo.app.menu.data.repository.MenuRepository;

import provider.Provider;

public final class MenuModule_ProvideMenuRepositoryFactory implements Provider {
  private final MenuModule module;

  private final Provider apiManagerProvider;

  private final Provider menuApiServiceProvider;

  private final Provider getSessionFlowUseCaseProvider;

  private final Provider getEnvironmentFlowUseCaseProvider;

  public MenuModule_ProvideMenuRepositoryFactory(MenuModule module,
      Provider apiManagerProvider, Provider menuApiServiceProvider,
      Provider getSessionFlowUseCaseProvider,
      Provider getEnvironmentFlowUseCaseProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.menuApiServiceProvider = menuApiServiceProvider;
    this.getSessionFlowUseCaseProvider = getSessionFlowUseCaseProvider;
    this.getEnvironmentFlowUseCaseProvider = getEnvironmentFlowUseCaseProvider;
  }

  @Override
  public MenuRepository get() {
    // Providers are resolved left to right, apiManagerProvider first. Because they are raw, each
    // value is cast, and a wrong type throws ClassCastException here rather than inside the
    // module.
    return provideMenuRepository(module, (ApiManager) apiManagerProvider.get(), (MenuApiService) menuApiServiceProvider.get(), (GetSessionFlowUseCase) getSessionFlowUseCaseProvider.get(), (GetEnvironmentFlowUseCase) getEnvironmentFlowUseCaseProvider.get());
  }

  public static MenuModule_ProvideMenuRepositoryFactory create(MenuModule module,
      Provider apiManagerProvider, Provider menuApiServiceProvider,
      Provider getSessionFlowUseCaseProvider,
      Provider getEnvironmentFlowUseCaseProvider) {
    return new MenuModule_ProvideMenuRepositoryFactory(module, apiManagerProvider, menuApiServiceProvider, getSessionFlowUseCaseProvider, getEnvironmentFlowUseCaseProvider);
  }

  public static MenuRepository provideMenuRepository(MenuModule instance, ApiManager apiManager,
      MenuApiService menuApiService, GetSessionFlowUseCase getSessionFlowUseCase,
      GetEnvironmentFlowUseCase getEnvironmentFlowUseCase) {
    // The module does the actual construction; this static method only adds the null check, so it
    // can also be called directly with dependencies that are already built.
    MenuRepository menuRepository = instance.provideMenuRepository(apiManager, menuApiService, getSessionFlowUseCase, getEnvironmentFlowUseCase);
    ProvisionChecks.checkNotNull(menuRepository);
    return menuRepository;
  }
}

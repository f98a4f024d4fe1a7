/*
 * Builds an ApiErrorHandler from four providers. get() pulls a CSRouter, a GetResourcesUseCase, a
 * ResourceManager and a TabShowAccountUseCase, casts them and passes them to newInstance, which
 * calls the constructor. create wraps the providers in a factory, while newInstance lets callers
 * build the handler from ready objects without providers.
 */
package com.calrozo.app.core.util;

import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase;
import com.calrozo.app.resources.ResourceManager;
import com.calrozo.app.resources.usecase.GetResourcesUseCase;
import com.calrozo.app.router.CSRouter;

import ub.h_2;

public final class ApiErrorHandler_Factory implements h_2 {
  private final h_2 routerProvider;

  private final h_2 getResourcesUseCaseProvider;

  private final h_2 resourceManagerProvider;

  private final h_2 tabShowAccountUseCaseProvider;

  public ApiErrorHandler_Factory(h_2 routerProvider,
      h_2 getResourcesUseCaseProvider,
      h_2 resourceManagerProvider,
      h_2 tabShowAccountUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.getResourcesUseCaseProvider = getResourcesUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.tabShowAccountUseCaseProvider = tabShowAccountUseCaseProvider;
  }

  /**
   * Returns a new ApiErrorHandler on each call, since nothing here caches the result. The
   * providers are queried in constructor-argument order, and a wrong type from any of them throws
   * ClassCastException.
   */
  @Override
  public ApiErrorHandler get() {
    return newInstance((CSRouter) routerProvider.get(), (GetResourcesUseCase) getResourcesUseCaseProvider.get(), (ResourceManager) resourceManagerProvider.get(), (TabShowAccountUseCase) tabShowAccountUseCaseProvider.get());
  }

  public static ApiErrorHandler_Factory create(h_2 routerProvider,
      h_2 getResourcesUseCaseProvider,
      h_2 resourceManagerProvider,
      h_2 tabShowAccountUseCaseProvider) {
    return new ApiErrorHandler_Factory(routerProvider, getResourcesUseCaseProvider, resourceManagerProvider, tabShowAccountUseCaseProvider);
  }

  /**
   * Plain constructor call that needs no providers; the arguments are passed through unchanged.
   */
  public static ApiErrorHandler newInstance(CSRouter router, GetResourcesUseCase getResourcesUseCase,
      ResourceManager resourceManager, TabShowAccountUseCase tabShowAccountUseCase) {
    return new ApiErrorHandler(router, getResourcesUseCase, resourceManager, tabShowAccountUseCase);
  }
}

/*
 * Fills the injectable fields of a BaseMenuRoutableFragment from four providers. The router is set
 * through BaseRoutableFragment_MembersInjector, and the config, error handler and account-tab use
 * case are assigned by this class's static helpers. Those helpers write the fields directly, so
 * the fields must stay accessible from this package.
 */
package com.calrozo.app.menu.ui;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.fragment.BaseRoutableFragment_MembersInjector;

import members.MembersInjector;

import provider.Provider;

public final class BaseMenuRoutableFragment_MembersInjector implements MembersInjector<BaseMenuRoutableFragment> {
  private final Provider<CSRouter> routerProvider;

  private final Provider<AppConfig> configProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TabShowAccountUseCase> showAccountUseCaseProvider;

  public BaseMenuRoutableFragment_MembersInjector(Provider<CSRouter> routerProvider,
      Provider<AppConfig> configProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<TabShowAccountUseCase> showAccountUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.showAccountUseCaseProvider = showAccountUseCaseProvider;
  }

  public static MembersInjector<BaseMenuRoutableFragment> create(
      Provider<CSRouter> routerProvider, Provider<AppConfig> configProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TabShowAccountUseCase> showAccountUseCaseProvider) {
    return new BaseMenuRoutableFragment_MembersInjector(routerProvider, configProvider, errorHandlerProvider, showAccountUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseMenuRoutableFragment instance) {
    // The router, declared for BaseRoutableFragment, goes first through that class's injector,
    // followed by this class's own fields. Each call fetches fresh values from the providers and
    // overwrites earlier ones, so injecting twice replaces the first instances rather than keeping
    // them.
    BaseRoutableFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    injectConfig(instance, configProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectShowAccountUseCase(instance, showAccountUseCaseProvider.get());
  }

  /**
   * Static, so a single field can be set without an instance of this injector, in the same way
   * injectMembers uses BaseRoutableFragment_MembersInjector.injectRouter for the router.
   */
  public static void injectConfig(BaseMenuRoutableFragment instance, AppConfig config) {
    instance.config = config;
  }

  public static void injectErrorHandler(BaseMenuRoutableFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectShowAccountUseCase(BaseMenuRoutableFragment instance,
      TabShowAccountUseCase showAccountUseCase) {
    instance.showAccountUseCase = showAccountUseCase;
  }
}

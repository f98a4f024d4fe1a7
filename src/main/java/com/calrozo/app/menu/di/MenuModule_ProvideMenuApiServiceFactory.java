/*
 * Builds a MenuApiService on each get() by fetching an application Context, AppConfig,
 * ErrorHandler and ContextStorage from four providers and passing them to
 * MenuModule.provideMenuApiService. The static create method and the public constructor produce
 * the same factory. The static provideMenuApiService lets callers that already hold the four
 * values skip the providers while still getting the null check.
 */
package com.calrozo.app.menu.di;

import android.content.Context;

import provision.ProvisionChecks;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.menu.data.api.MenuApiService;

import provider.Provider;

public final class MenuModule_ProvideMenuApiServiceFactory implements Provider {
  private final MenuModule module;

  private final Provider applicationProvider;

  private final Provider appConfigProvider;

  private final Provider errorHandlerProvider;

  private final Provider contextStorageProvider;

  public MenuModule_ProvideMenuApiServiceFactory(MenuModule module,
      Provider applicationProvider, Provider appConfigProvider,
      Provider errorHandlerProvider, Provider contextStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextStorageProvider = contextStorageProvider;
  }

  @Override
  public MenuApiService get() {
    // Java evaluates arguments left to right, so the providers are asked in the order application,
    // config, error handler, storage; each raw result is cast, and a mismatched type throws
    // ClassCastException before the module is reached.
    return provideMenuApiService(module, (Context) applicationProvider.get(), (AppConfig) appConfigProvider.get(), (ErrorHandler) errorHandlerProvider.get(), (ContextStorage) contextStorageProvider.get());
  }

  public static MenuModule_ProvideMenuApiServiceFactory create(MenuModule module,
      Provider applicationProvider, Provider appConfigProvider,
      Provider errorHandlerProvider, Provider contextStorageProvider) {
    return new MenuModule_ProvideMenuApiServiceFactory(module, applicationProvider, appConfigProvider, errorHandlerProvider, contextStorageProvider);
  }

  public static MenuApiService provideMenuApiService(MenuModule instance, Context application,
      AppConfig appConfig, ErrorHandler errorHandler, ContextStorage contextStorage) {
    MenuApiService menuApiService = instance.provideMenuApiService(application, appConfig, errorHandler, contextStorage);
    ProvisionChecks.checkNotNull(menuApiService);
    return menuApiService;
  }
}

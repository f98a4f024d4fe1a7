/*
 * Supplies the ApiAuthService by delegating to AuthModule.provideAuthApiService. The application
 * Context, configuration, error handler and context storage all come from providers. get resolves
 * those four providers on each call and routes through the static provideAuthApiService. That
 * method calls the module and hands the result to ClassNameUtils.checkNotNullFromProvides before
 * returning it.
 */
package com.calrozo.app.customer.di;

import android.content.Context;

import util.ClassNameUtils;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.data.api.ApiAuthService;

import inject.Provider;

public final class AuthModule_ProvideAuthApiServiceFactory implements Provider {
  /**
   * The module instance that actually builds the service; the factory only gathers its arguments.
   */
  private final AuthModule module;

  private final Provider applicationProvider;

  private final Provider appConfigProvider;

  private final Provider errorHandlerProvider;

  private final Provider contextStorageProvider;

  public AuthModule_ProvideAuthApiServiceFactory(AuthModule module,
      Provider applicationProvider, Provider appConfigProvider,
      Provider errorHandlerProvider, Provider contextStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextStorageProvider = contextStorageProvider;
  }

  /**
   * Each call asks every provider again and calls the module again, so any reuse of the service
   * depends on the module and the providers, not on this factory.
   */
  @Override
  public ApiAuthService get() {
    return provideAuthApiService(module, (Context) applicationProvider.get(), (AppConfig) appConfigProvider.get(), (ErrorHandler) errorHandlerProvider.get(), (ContextStorage) contextStorageProvider.get());
  }

  public static AuthModule_ProvideAuthApiServiceFactory create(AuthModule module,
      Provider applicationProvider, Provider appConfigProvider,
      Provider errorHandlerProvider, Provider contextStorageProvider) {
    return new AuthModule_ProvideAuthApiServiceFactory(module, applicationProvider, appConfigProvider, errorHandlerProvider, contextStorageProvider);
  }

  /**
   * Static, so that callers holding a module and its arguments can get the checked service without
   * building a factory.
   */
  public static ApiAuthService provideAuthApiService(AuthModule instance, Context application,
      AppConfig config, ErrorHandler errorHandler, ContextStorage contextStorage) {
    ApiAuthService service = instance.provideAuthApiService(application, config, errorHandler, contextStorage);
    // The check sits between the module call and the return, so whatever it enforces applies to
    // both get and direct callers.
    ClassNameUtils.checkNotNullFromProvides(service);
    return service;
  }
}

/*
 * Supplies the CustomerApiService by passing an application Context, an AppConfig, an ErrorHandler
 * and a ContextStorage to CustomerModule.provideCustomerApiService. The constructor, or create,
 * records the module and providers. get resolves the four providers in order and calls the static
 * provideCustomerApiService. That method invokes the module and runs the service through
 * ClassNameUtils.checkNotNullFromProvides before returning it.
 */
package com.calrozo.app.customer.di;

import android.content.Context;

import util.ClassNameUtils;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.data.api.CustomerApiService;

import inject.Provider;

public final class CustomerModule_ProvideCustomerApiServiceFactory implements Provider {
  /**
   * Builds the service; this class only collects the module's arguments and forwards them.
   */
  private final CustomerModule module;

  private final Provider applicationProvider;

  private final Provider appConfigProvider;

  private final Provider errorHandlerProvider;

  private final Provider contextStorageProvider;

  public CustomerModule_ProvideCustomerApiServiceFactory(CustomerModule module,
      Provider applicationProvider, Provider appConfigProvider,
      Provider errorHandlerProvider, Provider contextStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextStorageProvider = contextStorageProvider;
  }

  /**
   * No caching happens here: every call resolves all four providers and asks the module for a
   * service again.
   */
  @Override
  public CustomerApiService get() {
    return provideCustomerApiService(module, (Context) applicationProvider.get(), (AppConfig) appConfigProvider.get(), (ErrorHandler) errorHandlerProvider.get(), (ContextStorage) contextStorageProvider.get());
  }

  public static CustomerModule_ProvideCustomerApiServiceFactory create(CustomerModule module,
      Provider applicationProvider, Provider appConfigProvider,
      Provider errorHandlerProvider, Provider contextStorageProvider) {
    return new CustomerModule_ProvideCustomerApiServiceFactory(module, applicationProvider, appConfigProvider, errorHandlerProvider, contextStorageProvider);
  }

  /**
   * Static entry point with the same module call and check as get, for callers that already hold
   * the arguments.
   */
  public static CustomerApiService provideCustomerApiService(CustomerModule instance,
      Context application, AppConfig config, ErrorHandler errorHandler,
      ContextStorage contextStorage) {
    CustomerApiService service = instance.provideCustomerApiService(application, config, errorHandler, contextStorage);
    // Runs after the module returns and before the caller sees the service, so direct callers and
    // get pass through the same check.
    ClassNameUtils.checkNotNullFromProvides(service);
    return service;
  }
}

/*
 * Supplies a ContactUsApiService on demand. get() reads the current Context, AppConfig,
 * ErrorHandler and ContactStorage from their providers and hands them, with the stored
 * ContactUsModule, to the static provideContactUsApiService, which asks the module to build the
 * service. Nothing is cached here, so each get() call resolves all four providers again and asks
 * the module once more.
 */
package com.calrozo.app.contactus.di;

import android.content.Context;

import bc.b_2;

import com.calrozo.app.contactus.data.api.ContactUsApiService;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;

import ub.Provider;

public final class ContactUsModule_ProvideContactUsApiServiceFactory implements Provider<ContactUsApiService> {
  private final ContactUsModule module;

  private final Provider<Context> applicationProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ContextStorage> contextStorageProvider;

  public ContactUsModule_ProvideContactUsApiServiceFactory(ContactUsModule module,
      Provider<Context> applicationProvider, Provider<AppConfig> appConfigProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ContextStorage> contextStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextStorageProvider = contextStorageProvider;
  }

  @Override
  public ContactUsApiService get() {
    // Argument order must match the module method's parameters: application, appConfig,
    // errorHandler, contextStorage.
    return provideContactUsApiService(module, applicationProvider.get(), appConfigProvider.get(), errorHandlerProvider.get(), contextStorageProvider.get());
  }

  public static ContactUsModule_ProvideContactUsApiServiceFactory create(ContactUsModule module,
      Provider<Context> applicationProvider, Provider<AppConfig> appConfigProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ContextStorage> contextStorageProvider) {
    return new ContactUsModule_ProvideContactUsApiServiceFactory(module, applicationProvider, appConfigProvider, errorHandlerProvider, contextStorageProvider);
  }

  public static ContactUsApiService provideContactUsApiService(ContactUsModule instance,
      Context application, AppConfig appConfig, ErrorHandler errorHandler,
      ContextStorage contextStorage) {
    ContactUsApiService service = instance.provideContactUsApiService(application, appConfig, errorHandler, contextStorage);
    // The module's result goes through b_2.r and is then returned as the same reference.
    b_2.r(service);
    return service;
  }
}

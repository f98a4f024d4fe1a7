/*
 * Supplies a PLPApiService by asking four providers for the application Context, AppConfig,
 * ErrorHandler and ContextStorage on each get(). It then hands construction to
 * PLPModule.providePLPApiService. The module's result passes through
 * ClassNameUtils.checkNotNullFromProvides before it is returned. The static create and
 * providePLPApiService methods let callers build the factory, or call the module directly, without
 * an existing factory instance.
 */
package com.calrozo.app.plp.di;

import android.content.Context;

import util.ClassNameUtils;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.plp.data.api.PLPApiService;

import inject.Provider;

public final class PLPModule_ProvidePLPApiServiceFactory implements Provider {
  /**
   * Module whose providePLPApiService method builds the service; this class only gathers its
   * arguments.
   */
  private final PLPModule module;

  private final Provider applicationProvider;

  private final Provider appConfigProvider;

  private final Provider errorHandlerProvider;

  private final Provider contextStorageProvider;

  public PLPModule_ProvidePLPApiServiceFactory(PLPModule module,
      Provider applicationProvider, Provider appConfigProvider,
      Provider errorHandlerProvider,
      Provider contextStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextStorageProvider = contextStorageProvider;
  }

  @Override
  public PLPApiService get() {
    // Each get() queries all four providers once, in parameter order, so every call re-resolves
    // the dependencies; each cast assumes its provider yields the matching type.
    return providePLPApiService(module, (Context) applicationProvider.get(), (AppConfig) appConfigProvider.get(), (ErrorHandler) errorHandlerProvider.get(), (ContextStorage) contextStorageProvider.get());
  }

  public static PLPModule_ProvidePLPApiServiceFactory create(PLPModule module,
      Provider applicationProvider, Provider appConfigProvider,
      Provider errorHandlerProvider,
      Provider contextStorageProvider) {
    return new PLPModule_ProvidePLPApiServiceFactory(module, applicationProvider, appConfigProvider, errorHandlerProvider, contextStorageProvider);
  }

  public static PLPApiService providePLPApiService(PLPModule instance, Context application,
      AppConfig appConfig, ErrorHandler errorHandler, ContextStorage contextStorage) {
    // The module call runs before the check, so any exception it throws propagates out of get()
    // unchanged.
    PLPApiService service = instance.providePLPApiService(application, appConfig, errorHandler, contextStorage);
    ClassNameUtils.checkNotNullFromProvides(service);
    return service;
  }
}

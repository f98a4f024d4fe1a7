/*
 * Builds an OutfitApiService through an OutfitModule, taking its four inputs from separate
 * providers each time get() runs. get() reads the application Context, AppConfig, ErrorHandler and
 * ContextStorage providers in that order, casts each result and hands them to the static
 * provideOutfitApiService. That method delegates to the module and passes the service to b_2.r
 * before returning it. create and the constructor only store the module and providers, so no
 * provider is read before get().
 */
package com.calrozo.app.outfit.di;

import android.content.Context;

import bc.b_2;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.outfit.data.api.OutfitApiService;

import ub.h_2;

public final class OutfitModule_ProvideOutfitApiServiceFactory implements h_2 {
  private final OutfitModule module;

  private final h_2 applicationProvider;

  private final h_2 appConfigProvider;

  private final h_2 errorHandlerProvider;

  private final h_2 contextStorageProvider;

  public OutfitModule_ProvideOutfitApiServiceFactory(OutfitModule module,
      h_2 applicationProvider, h_2 appConfigProvider,
      h_2 errorHandlerProvider,
      h_2 contextStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextStorageProvider = contextStorageProvider;
  }

  @Override
  public OutfitApiService get() {
    // Each cast assumes its provider yields the matching type; a mismatch fails here with
    // ClassCastException, not when the factory is built.
    return provideOutfitApiService(module, (Context) applicationProvider.get(), (AppConfig) appConfigProvider.get(), (ErrorHandler) errorHandlerProvider.get(), (ContextStorage) contextStorageProvider.get());
  }

  public static OutfitModule_ProvideOutfitApiServiceFactory create(OutfitModule module,
      h_2 applicationProvider, h_2 appConfigProvider,
      h_2 errorHandlerProvider,
      h_2 contextStorageProvider) {
    return new OutfitModule_ProvideOutfitApiServiceFactory(module, applicationProvider, appConfigProvider, errorHandlerProvider, contextStorageProvider);
  }

  /**
   * Nothing is cached, so every call, whether from get() or direct, asks the module for a service
   * again.
   */
  public static OutfitApiService provideOutfitApiService(OutfitModule instance,
      Context application, AppConfig appConfig, ErrorHandler errorHandler,
      ContextStorage contextStorage) {
    OutfitApiService service = instance.provideOutfitApiService(application, appConfig, errorHandler, contextStorage);
    b_2.r(service);
    return service;
  }
}

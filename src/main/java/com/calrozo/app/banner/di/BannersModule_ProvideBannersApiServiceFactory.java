/*
 * Obtains a BannersApiService by calling provideBannersApiService on a BannersModule kept from
 * construction. Each get() fetches a Context, an AppConfig, an ErrorHandler and a ContextStorage
 * from the h_2 fields, in that order. The static helper of the same name is the shared path: it
 * calls the module method, then passes the result through b_2.r before returning it.
 */
package com.calrozo.app.banner.di;

import android.content.Context;

import bc.b_2;

import com.calrozo.app.banner.data.api.BannersApiService;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;

import ub.h_2;

public final class BannersModule_ProvideBannersApiServiceFactory implements h_2<BannersApiService> {
  /**
   * The module is held as a plain object, not through an h_2, so every get() reuses this same
   * instance.
   */
  private final BannersModule module;

  private final h_2<Context> applicationProvider;

  private final h_2<AppConfig> appConfigProvider;

  private final h_2<ErrorHandler> errorHandlerProvider;

  private final h_2<ContextStorage> contextStorageProvider;

  public BannersModule_ProvideBannersApiServiceFactory(BannersModule module,
      h_2<Context> applicationProvider, h_2<AppConfig> appConfigProvider,
      h_2<ErrorHandler> errorHandlerProvider,
      h_2<ContextStorage> contextStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextStorageProvider = contextStorageProvider;
  }

  @Override
  public BannersApiService get() {
    return provideBannersApiService(module, applicationProvider.get(), appConfigProvider.get(), errorHandlerProvider.get(), contextStorageProvider.get());
  }

  public static BannersModule_ProvideBannersApiServiceFactory create(BannersModule module,
      h_2<Context> applicationProvider, h_2<AppConfig> appConfigProvider,
      h_2<ErrorHandler> errorHandlerProvider,
      h_2<ContextStorage> contextStorageProvider) {
    return new BannersModule_ProvideBannersApiServiceFactory(module, applicationProvider, appConfigProvider, errorHandlerProvider, contextStorageProvider);
  }

  public static BannersApiService provideBannersApiService(BannersModule instance,
      Context application, AppConfig appConfig, ErrorHandler errorHandler,
      ContextStorage contextStorage) {
    BannersApiService service = instance.provideBannersApiService(application, appConfig, errorHandler, contextStorage);
    // If b_2.r returns normally, the caller gets the very object the module produced, because the
    // call cannot change the local reference.
    b_2.r(service);
    return service;
  }
}

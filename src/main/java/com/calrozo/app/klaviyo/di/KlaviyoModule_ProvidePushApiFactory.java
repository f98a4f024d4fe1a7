/*
 * Produces a SitePushApi by asking KlaviyoModule.providePushApi to build one from a Context, an
 * AppConfig, an ErrorHandler and a ContextStorage. The constructor or create() fixes the module
 * and the four providers. Each get() reads the providers in that order, casts their values, and
 * calls the static providePushApi, which passes the module's result to b_2.r and then returns it.
 */
package com.calrozo.app.klaviyo.di;

import android.content.Context;

import bc.b_2;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.klaviyo.data.remote.api.SitePushApi;

import ub.h_2;

public final class KlaviyoModule_ProvidePushApiFactory implements h_2 {
  private final KlaviyoModule module;

  private final h_2 applicationProvider;

  private final h_2 appConfigProvider;

  private final h_2 errorHandlerProvider;

  private final h_2 contextStorageProvider;

  public KlaviyoModule_ProvidePushApiFactory(KlaviyoModule module,
      h_2 applicationProvider, h_2 appConfigProvider,
      h_2 errorHandlerProvider, h_2 contextStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextStorageProvider = contextStorageProvider;
  }

  @Override
  public SitePushApi get() {
    // The value from applicationProvider is cast only to Context, so any Context subtype is
    // accepted; a value of another type throws ClassCastException before the module is called.
    return providePushApi(module, (Context) applicationProvider.get(), (AppConfig) appConfigProvider.get(), (ErrorHandler) errorHandlerProvider.get(), (ContextStorage) contextStorageProvider.get());
  }

  public static KlaviyoModule_ProvidePushApiFactory create(KlaviyoModule module,
      h_2 applicationProvider, h_2 appConfigProvider,
      h_2 errorHandlerProvider, h_2 contextStorageProvider) {
    return new KlaviyoModule_ProvidePushApiFactory(module, applicationProvider, appConfigProvider, errorHandlerProvider, contextStorageProvider);
  }

  /**
   * Can be called without providers when all four inputs are already at hand; get() also goes
   * through here, so both paths make the same b_2.r call.
   */
  public static SitePushApi providePushApi(KlaviyoModule instance, Context application,
      AppConfig appConfig, ErrorHandler errorHandler, ContextStorage contextStorage) {
    SitePushApi api = instance.providePushApi(application, appConfig, errorHandler, contextStorage);
    b_2.r(api);
    return api;
  }
}

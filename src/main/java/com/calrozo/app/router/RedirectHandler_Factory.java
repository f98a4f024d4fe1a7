/*
 * Builds RedirectHandler objects from providers of the application Context, AppConfig and
 * URLChecker; get pulls one value from each and passes them to newInstance, which constructs a
 * fresh RedirectHandler every time.
 */
package com.calrozo.app.router;

import android.content.Context;

import com.calrozo.app.core.util.AppConfig;

import ub.Provider;

public final class RedirectHandler_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider appConfigProvider;

  private final Provider urlCheckerProvider;

  public RedirectHandler_Factory(Provider applicationProvider,
      Provider appConfigProvider, Provider urlCheckerProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.urlCheckerProvider = urlCheckerProvider;
  }

  @Override
  public RedirectHandler get() {
    // All three providers are queried on every call, and a provider value of the wrong type fails
    // with ClassCastException here.
    return newInstance((Context) applicationProvider.get(), (AppConfig) appConfigProvider.get(), (URLChecker) urlCheckerProvider.get());
  }

  public static RedirectHandler_Factory create(Provider applicationProvider,
      Provider appConfigProvider, Provider urlCheckerProvider) {
    return new RedirectHandler_Factory(applicationProvider, appConfigProvider, urlCheckerProvider);
  }

  public static RedirectHandler newInstance(Context application, AppConfig appConfig,
      URLChecker urlChecker) {
    return new RedirectHandler(application, appConfig, urlChecker);
  }
}

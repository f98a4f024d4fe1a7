/*
 * Builds a new URLChecker from the AppConfig of one provider; get queries and casts the provider
 * value on every call, and newInstance serves callers already holding an AppConfig.
 */
package com.calrozo.app.router;

import com.calrozo.app.core.util.AppConfig;

import ub.Provider;

public final class URLChecker_Factory implements Provider {
  private final Provider appConfigProvider;

  public URLChecker_Factory(Provider appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public URLChecker get() {
    return newInstance((AppConfig) appConfigProvider.get());
  }

  public static URLChecker_Factory create(Provider appConfigProvider) {
    return new URLChecker_Factory(appConfigProvider);
  }

  public static URLChecker newInstance(AppConfig appConfig) {
    return new URLChecker(appConfig);
  }
}

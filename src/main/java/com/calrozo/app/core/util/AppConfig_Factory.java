/*
 * Creates an AppConfig by taking a Context and an ErrorHandler from its two providers on each
 * get() and handing them to newInstance.
 */
package com.calrozo.app.core.util;

import android.content.Context;

import ub.h_2;

public final class AppConfig_Factory implements h_2 {
  private final h_2 contextProvider;

  private final h_2 errorHandlerProvider;

  public AppConfig_Factory(h_2 contextProvider,
      h_2 errorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Each call builds a separate AppConfig. A provider that returns another type throws
   * ClassCastException at the cast.
   */
  @Override
  public AppConfig get() {
    return newInstance((Context) contextProvider.get(), (ErrorHandler) errorHandlerProvider.get());
  }

  public static AppConfig_Factory create(h_2 contextProvider,
      h_2 errorHandlerProvider) {
    return new AppConfig_Factory(contextProvider, errorHandlerProvider);
  }

  public static AppConfig newInstance(Context context, ErrorHandler errorHandler) {
    return new AppConfig(context, errorHandler);
  }
}

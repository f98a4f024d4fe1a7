/*
 * Produces a ConnectionManager from a single Context provider, calling get() on it and
 * constructing a new manager each time get() is invoked.
 */
package com.calrozo.app.core.util;

import android.content.Context;

import ub.h_2;

public final class ConnectionManager_Factory implements h_2 {
  private final h_2 applicationProvider;

  public ConnectionManager_Factory(h_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectionManager get() {
    return newInstance((Context) applicationProvider.get());
  }

  public static ConnectionManager_Factory create(h_2 applicationProvider) {
    return new ConnectionManager_Factory(applicationProvider);
  }

  /**
   * Direct construction for callers that already hold the Context.
   */
  public static ConnectionManager newInstance(Context application) {
    return new ConnectionManager(application);
  }
}

/*
 * Builds a FacebookManager on request: get() takes a value from the provider given at
 * construction, casts it to Context, and passes it through newInstance to the FacebookManager
 * constructor.
 */
package com.calrozo.app.facebook;

import android.content.Context;

import ub.h_2;

public final class FacebookManager_Factory implements h_2 {
  private final h_2 contextProvider;

  public FacebookManager_Factory(h_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static FacebookManager_Factory create(h_2 contextProvider) {
    return new FacebookManager_Factory(contextProvider);
  }

  public static FacebookManager newInstance(Context context) {
    return new FacebookManager(context);
  }
}

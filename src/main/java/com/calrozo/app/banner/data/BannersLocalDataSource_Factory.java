/*
 * Creates a fresh BannersLocalDataSource from the Context held by its h_2 field on each get()
 * call. newInstance builds one from a Context passed in directly, and create wraps the
 * constructor.
 */
package com.calrozo.app.banner.data;

import android.content.Context;

import ub.h_2;

public final class BannersLocalDataSource_Factory implements h_2<BannersLocalDataSource> {
  private final h_2<Context> contextProvider;

  public BannersLocalDataSource_Factory(h_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BannersLocalDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static BannersLocalDataSource_Factory create(h_2<Context> contextProvider) {
    return new BannersLocalDataSource_Factory(contextProvider);
  }

  public static BannersLocalDataSource newInstance(Context context) {
    return new BannersLocalDataSource(context);
  }
}

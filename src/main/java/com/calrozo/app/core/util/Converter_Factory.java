/*
 * Produces a new Converter on each get() from the Context its single provider yields. create
 * offers the provider-based route and newInstance the direct one.
 */
package com.calrozo.app.core.util;

import android.content.Context;

import ub.h_2;

public final class Converter_Factory implements h_2 {
  private final h_2 applicationProvider;

  public Converter_Factory(h_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Converter get() {
    return newInstance((Context) applicationProvider.get());
  }

  public static Converter_Factory create(h_2 applicationProvider) {
    return new Converter_Factory(applicationProvider);
  }

  public static Converter newInstance(Context application) {
    return new Converter(application);
  }
}

/*
 * Builds PreferenceRepositoryImpl objects from a Context obtained through another h_2 object.
 * create wraps that object in a factory, and each get() call fetches the Context again and
 * constructs a fresh repository.
 */
package com.calrozo.app.core.util.preference.data.repository;

import android.content.Context;

import ub.h_2;

public final class PreferenceRepositoryImpl_Factory implements h_2 {
  private final h_2 contextProvider;

  public PreferenceRepositoryImpl_Factory(h_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceRepositoryImpl get() {
    // The get() result is cast to Context, so any other type fails here with ClassCastException.
    // No repository is cached, so each call returns a new one.
    return newInstance((Context) contextProvider.get());
  }

  public static PreferenceRepositoryImpl_Factory create(h_2 contextProvider) {
    return new PreferenceRepositoryImpl_Factory(contextProvider);
  }

  public static PreferenceRepositoryImpl newInstance(Context context) {
    return new PreferenceRepositoryImpl(context);
  }
}

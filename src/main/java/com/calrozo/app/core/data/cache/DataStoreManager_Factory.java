/*
 * Builds a DataStoreManager from a Context taken from the stored provider. Each get call fetches a
 * fresh Context and calls newInstance, so every call constructs a new manager, and a provider
 * value that is not a Context fails the cast.
 */
package com.calrozo.app.core.data.cache;

import android.content.Context;

import inject.Provider;

public final class DataStoreManager_Factory implements Provider {
  private final Provider contextProvider;

  public DataStoreManager_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static DataStoreManager_Factory create(Provider contextProvider) {
    return new DataStoreManager_Factory(contextProvider);
  }

  public static DataStoreManager newInstance(Context context) {
    return new DataStoreManager(context);
  }
}

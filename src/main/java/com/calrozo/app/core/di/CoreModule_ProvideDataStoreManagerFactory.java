/*
 * Asks CoreModule.provideDataStoreManager for a DataStoreManager built from the Context that
 * contextProvider yields at each get call, whereas DataStoreManager_Factory calls the constructor
 * directly. The module's result passes through ClassNameUtils.checkNotNull and is returned
 * unchanged. A provider value that is not a Context fails the cast in get.
 */
package com.calrozo.app.core.di;

import android.content.Context;

import util.ClassNameUtils;

import com.calrozo.app.core.data.cache.DataStoreManager;

import inject.Provider;

public final class CoreModule_ProvideDataStoreManagerFactory implements Provider {
  private final CoreModule module;

  private final Provider contextProvider;

  public CoreModule_ProvideDataStoreManagerFactory(CoreModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreManager get() {
    return provideDataStoreManager(module, (Context) contextProvider.get());
  }

  public static CoreModule_ProvideDataStoreManagerFactory create(CoreModule module,
      Provider contextProvider) {
    return new CoreModule_ProvideDataStoreManagerFactory(module, contextProvider);
  }

  public static DataStoreManager provideDataStoreManager(CoreModule instance, Context context) {
    DataStoreManager manager = instance.provideDataStoreManager(context);
    ClassNameUtils.checkNotNull(manager);
    return manager;
  }
}

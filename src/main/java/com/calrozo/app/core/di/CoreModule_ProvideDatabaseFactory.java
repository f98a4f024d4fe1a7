/*
 * Yields the LocalDatabase that CoreModule.provideDatabase builds from the Context fetched from
 * contextProvider at each get call. This class keeps no instance, so whether repeated calls share
 * one database is decided in the module. The result passes through ClassNameUtils.checkNotNull
 * before it is returned.
 */
package com.calrozo.app.core.di;

import android.content.Context;

import util.ClassNameUtils;

import com.calrozo.app.core.data.local.LocalDatabase;

import inject.Provider;

public final class CoreModule_ProvideDatabaseFactory implements Provider {
  private final CoreModule module;

  private final Provider contextProvider;

  public CoreModule_ProvideDatabaseFactory(CoreModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDatabase get() {
    return provideDatabase(module, (Context) contextProvider.get());
  }

  public static CoreModule_ProvideDatabaseFactory create(CoreModule module,
      Provider contextProvider) {
    return new CoreModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static LocalDatabase provideDatabase(CoreModule instance, Context context) {
    LocalDatabase database = instance.provideDatabase(context);
    ClassNameUtils.checkNotNull(database);
    return database;
  }
}

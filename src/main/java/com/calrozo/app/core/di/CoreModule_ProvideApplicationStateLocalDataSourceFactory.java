/*
 * Obtains an ApplicationStateLocalDataSource by passing the Context from contextProvider to
 * CoreModule.provideApplicationStateLocalDataSource at each get call. The result goes through
 * ClassNameUtils.checkNotNull and is then returned. Callers that already hold a module and a
 * Context can use the static method and skip the provider.
 */
package com.calrozo.app.core.di;

import android.content.Context;

import util.ClassNameUtils;

import com.calrozo.app.core.data.ApplicationStateLocalDataSource;

import inject.Provider;

public final class CoreModule_ProvideApplicationStateLocalDataSourceFactory implements Provider {
  private final CoreModule module;

  private final Provider contextProvider;

  public CoreModule_ProvideApplicationStateLocalDataSourceFactory(CoreModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationStateLocalDataSource get() {
    // A fresh Context is requested on every get, and a value that is not a Context fails the cast.
    return provideApplicationStateLocalDataSource(module, (Context) contextProvider.get());
  }

  public static CoreModule_ProvideApplicationStateLocalDataSourceFactory create(CoreModule module,
      Provider contextProvider) {
    return new CoreModule_ProvideApplicationStateLocalDataSourceFactory(module, contextProvider);
  }

  public static ApplicationStateLocalDataSource provideApplicationStateLocalDataSource(
      CoreModule instance, Context context) {
    ApplicationStateLocalDataSource source = instance.provideApplicationStateLocalDataSource(context);
    ClassNameUtils.checkNotNull(source);
    return source;
  }
}

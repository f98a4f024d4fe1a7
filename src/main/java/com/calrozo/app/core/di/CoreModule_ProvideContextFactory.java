/*
 * Returns the Context that CoreModule.provideContext yields for the Context taken from
 * contextProvider, so the module may pass its input through or replace it. The result goes through
 * ClassNameUtils.checkNotNull before it is returned, and each get call repeats the lookup.
 */
package com.calrozo.app.core.di;

import android.content.Context;

import util.ClassNameUtils;

import inject.Provider;

public final class CoreModule_ProvideContextFactory implements Provider {
  private final CoreModule module;

  private final Provider contextProvider;

  public CoreModule_ProvideContextFactory(CoreModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, (Context) contextProvider.get());
  }

  public static CoreModule_ProvideContextFactory create(CoreModule module,
      Provider contextProvider) {
    return new CoreModule_ProvideContextFactory(module, contextProvider);
  }

  public static Context provideContext(CoreModule instance, Context context) {
    Context provided = instance.provideContext(context);
    ClassNameUtils.checkNotNull(provided);
    return provided;
  }
}

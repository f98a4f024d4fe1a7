/*
 * Supplies the Executor returned by CoreModule.provideWebViewExecutor. There are no providers to
 * resolve, so get just calls the static method, which asks the module, passes the executor to
 * ClassNameUtils.checkNotNull and returns it.
 */
package com.calrozo.app.core.di;

import util.ClassNameUtils;

import java.util.concurrent.Executor;

import inject.Provider;

public final class CoreModule_ProvideWebViewExecutorFactory implements Provider {
  private final CoreModule module;

  public CoreModule_ProvideWebViewExecutorFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideWebViewExecutor(module);
  }

  public static CoreModule_ProvideWebViewExecutorFactory create(CoreModule module) {
    return new CoreModule_ProvideWebViewExecutorFactory(module);
  }

  public static Executor provideWebViewExecutor(CoreModule instance) {
    Executor executor = instance.provideWebViewExecutor();
    ClassNameUtils.checkNotNull(executor);
    return executor;
  }
}

/*
 * Supplies a RecommendFiltersLocalDataSource by taking a Context from its provider and passing it
 * to PLPModule.provideRecommendFiltersLocalDataSource. The result is checked with
 * ClassNameUtils.checkNotNullFromProvides before it is returned.
 */
package com.calrozo.app.plp.di;

import android.content.Context;

import util.ClassNameUtils;

import com.calrozo.app.plp.data.source.RecommendFiltersLocalDataSource;

import inject.Provider;

public final class PLPModule_ProvideRecommendFiltersLocalDataSourceFactory implements Provider {
  private final PLPModule module;

  private final Provider contextProvider;

  public PLPModule_ProvideRecommendFiltersLocalDataSourceFactory(PLPModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecommendFiltersLocalDataSource get() {
    // A Context is requested on every get(); whether the data source is new each time depends on
    // the module method.
    return provideRecommendFiltersLocalDataSource(module, (Context) contextProvider.get());
  }

  public static PLPModule_ProvideRecommendFiltersLocalDataSourceFactory create(PLPModule module,
      Provider contextProvider) {
    return new PLPModule_ProvideRecommendFiltersLocalDataSourceFactory(module, contextProvider);
  }

  /**
   * Callable without a factory instance when the caller already has the module and a Context.
   */
  public static RecommendFiltersLocalDataSource provideRecommendFiltersLocalDataSource(
      PLPModule instance, Context context) {
    RecommendFiltersLocalDataSource source = instance.provideRecommendFiltersLocalDataSource(context);
    ClassNameUtils.checkNotNullFromProvides(source);
    return source;
  }
}

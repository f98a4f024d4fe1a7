/*
 * Supplies a RecommendFiltersRepository. It first pulls a RecommendFiltersLocalDataSource from its
 * provider, then passes it to PLPModule.provideRecommendFiltersRepository and runs the result
 * through ClassNameUtils.checkNotNullFromProvides. Its input type is what the local-data-source
 * factory produces, and its output type is what RecommendFiltersManager_Factory consumes.
 */
package com.calrozo.app.plp.di;

import util.ClassNameUtils;

import com.calrozo.app.plp.data.repository.RecommendFiltersRepository;
import com.calrozo.app.plp.data.source.RecommendFiltersLocalDataSource;

import inject.Provider;

public final class PLPModule_ProvideRecommendFiltersRepositoryFactory implements Provider {
  private final PLPModule module;

  private final Provider localDataSourceProvider;

  public PLPModule_ProvideRecommendFiltersRepositoryFactory(PLPModule module,
      Provider localDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public RecommendFiltersRepository get() {
    // The cast assumes the provider yields a RecommendFiltersLocalDataSource; any other type
    // throws ClassCastException here.
    return provideRecommendFiltersRepository(module, (RecommendFiltersLocalDataSource) localDataSourceProvider.get());
  }

  public static PLPModule_ProvideRecommendFiltersRepositoryFactory create(PLPModule module,
      Provider localDataSourceProvider) {
    return new PLPModule_ProvideRecommendFiltersRepositoryFactory(module, localDataSourceProvider);
  }

  /**
   * Static path for callers that already hold a data source.
   */
  public static RecommendFiltersRepository provideRecommendFiltersRepository(PLPModule instance,
      RecommendFiltersLocalDataSource localDataSource) {
    RecommendFiltersRepository repository = instance.provideRecommendFiltersRepository(localDataSource);
    ClassNameUtils.checkNotNullFromProvides(repository);
    return repository;
  }
}

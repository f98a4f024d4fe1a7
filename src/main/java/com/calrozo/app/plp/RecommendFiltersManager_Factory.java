/*
 * Builds RecommendFiltersManager objects on demand. Each get() fetches a
 * RecommendFiltersRepository from the wrapped provider and passes it to the constructor.
 */
package com.calrozo.app.plp;

import com.calrozo.app.plp.data.repository.RecommendFiltersRepository;

import inject.Provider;

public final class RecommendFiltersManager_Factory implements Provider {
  private final Provider recommendFiltersRepositoryProvider;

  public RecommendFiltersManager_Factory(
      Provider recommendFiltersRepositoryProvider) {
    this.recommendFiltersRepositoryProvider = recommendFiltersRepositoryProvider;
  }

  @Override
  public RecommendFiltersManager get() {
    // Nothing is cached here, so each call yields a new manager; the provider alone decides
    // whether the repository is shared between them.
    return newInstance((RecommendFiltersRepository) recommendFiltersRepositoryProvider.get());
  }

  public static RecommendFiltersManager_Factory create(
      Provider recommendFiltersRepositoryProvider) {
    return new RecommendFiltersManager_Factory(recommendFiltersRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static RecommendFiltersManager newInstance(
      RecommendFiltersRepository recommendFiltersRepository) {
    return new RecommendFiltersManager(recommendFiltersRepository);
  }
}

/*
 * Builds a SearchRepository on demand from an ApiManager and a SearchApiService read from two h_2
 * fields. It goes through the static provideSearchRepository, which delegates to SearchModule and
 * passes the result to b_2.r. The second field is cast to SearchApiService, the same type the API
 * service factory above returns.
 */
package com.calrozo.app.search.di;

import bc.b_2;

import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.search.data.api.SearchApiService;
import com.calrozo.app.search.data.repository.SearchRepository;

import ub.h_2;

public final class SearchModule_ProvideSearchRepositoryFactory implements h_2 {
  private final SearchModule module;

  private final h_2 apiManagerProvider;

  private final h_2 remoteDataSourceProvider;

  public SearchModule_ProvideSearchRepositoryFactory(SearchModule module,
      h_2 apiManagerProvider,
      h_2 remoteDataSourceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    // The casts follow the constructor's argument order: the first field must yield an ApiManager
    // and the second a SearchApiService.
    return provideSearchRepository(module, (ApiManager) apiManagerProvider.get(), (SearchApiService) remoteDataSourceProvider.get());
  }

  public static SearchModule_ProvideSearchRepositoryFactory create(SearchModule module,
      h_2 apiManagerProvider,
      h_2 remoteDataSourceProvider) {
    return new SearchModule_ProvideSearchRepositoryFactory(module, apiManagerProvider, remoteDataSourceProvider);
  }

  public static SearchRepository provideSearchRepository(SearchModule instance,
      ApiManager apiManager, SearchApiService remoteDataSource) {
    SearchRepository repository = instance.provideSearchRepository(apiManager, remoteDataSource);
    b_2.r(repository);
    return repository;
  }
}

/*
 * Produces a BannersRepository by calling provideBannersRepository on a BannersModule held since
 * construction. It passes an ApiManager, a BannersApiService and a BannersLocalDataSource, all
 * fetched from h_2 fields on each get(). The static provideBannersRepository is the common path
 * for get() and for direct callers. It does no checking of its own and hands the module's result
 * to b_2.r before returning it.
 */
package com.calrozo.app.banner.di;

import bc.b_2;

import com.calrozo.app.banner.data.BannersLocalDataSource;
import com.calrozo.app.banner.data.api.BannersApiService;
import com.calrozo.app.banner.data.repository.BannersRepository;
import com.calrozo.app.core.data.api.ApiManager;

import ub.h_2;

public final class BannersModule_ProvideBannersRepositoryFactory implements h_2<BannersRepository> {
  private final BannersModule module;

  private final h_2<ApiManager> apiManagerProvider;

  private final h_2<BannersApiService> bannersApiServiceProvider;

  private final h_2<BannersLocalDataSource> bannersLocalDataSourceProvider;

  public BannersModule_ProvideBannersRepositoryFactory(BannersModule module,
      h_2<ApiManager> apiManagerProvider,
      h_2<BannersApiService> bannersApiServiceProvider,
      h_2<BannersLocalDataSource> bannersLocalDataSourceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.bannersApiServiceProvider = bannersApiServiceProvider;
    this.bannersLocalDataSourceProvider = bannersLocalDataSourceProvider;
  }

  @Override
  public BannersRepository get() {
    // The three dependencies are fetched in argument order on every call. Whether each get()
    // shares instances with the last one depends on the h_2 values given to the constructor.
    return provideBannersRepository(module, apiManagerProvider.get(), bannersApiServiceProvider.get(), bannersLocalDataSourceProvider.get());
  }

  public static BannersModule_ProvideBannersRepositoryFactory create(BannersModule module,
      h_2<ApiManager> apiManagerProvider,
      h_2<BannersApiService> bannersApiServiceProvider,
      h_2<BannersLocalDataSource> bannersLocalDataSourceProvider) {
    return new BannersModule_ProvideBannersRepositoryFactory(module, apiManagerProvider, bannersApiServiceProvider, bannersLocalDataSourceProvider);
  }

  public static BannersRepository provideBannersRepository(BannersModule instance,
      ApiManager apiManager, BannersApiService bannersApiService,
      BannersLocalDataSource bannersLocalDataSource) {
    BannersRepository repository = instance.provideBannersRepository(apiManager, bannersApiService, bannersLocalDataSource);
    // The object the module produced is returned whenever b_2.r completes without throwing.
    b_2.r(repository);
    return repository;
  }
}

/*
 * Builds the ApplicationStateRepository by asking localDataSourceProvider for an
 * ApplicationStateLocalDataSource and handing it to CoreModule.provideApplicationStateRepository.
 * Each get repeats that lookup, so the repository receives whatever data source the provider
 * yields at that moment. The module's result is passed to ClassNameUtils.checkNotNull and then
 * returned unchanged.
 */
package com.calrozo.app.core.di;

import util.ClassNameUtils;

import com.calrozo.app.core.data.ApplicationStateLocalDataSource;
import com.calrozo.app.core.data.repository.ApplicationStateRepository;

import inject.Provider;

public final class CoreModule_ProvideApplicationStateRepositoryFactory implements Provider {
  private final CoreModule module;

  /**
   * Stored unresolved; it is first read inside get, never in the constructor.
   */
  private final Provider localDataSourceProvider;

  public CoreModule_ProvideApplicationStateRepositoryFactory(CoreModule module,
      Provider localDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ApplicationStateRepository get() {
    return provideApplicationStateRepository(module, (ApplicationStateLocalDataSource) localDataSourceProvider.get());
  }

  public static CoreModule_ProvideApplicationStateRepositoryFactory create(CoreModule module,
      Provider localDataSourceProvider) {
    return new CoreModule_ProvideApplicationStateRepositoryFactory(module, localDataSourceProvider);
  }

  public static ApplicationStateRepository provideApplicationStateRepository(CoreModule instance,
      ApplicationStateLocalDataSource localDataSource) {
    ApplicationStateRepository repository = instance.provideApplicationStateRepository(localDataSource);
    ClassNameUtils.checkNotNull(repository);
    return repository;
  }
}

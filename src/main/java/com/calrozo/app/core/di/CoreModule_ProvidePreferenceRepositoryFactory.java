/*
 * Binds PreferenceRepository by passing the PreferenceRepositoryImpl obtained from
 * repositoryImplProvider to CoreModule.providePreferenceRepository on each get call. The module
 * chooses what to return for the interface, and its result goes through
 * ClassNameUtils.checkNotNull and comes back unchanged. A provider value of any other type fails
 * the cast in get, before the module is called.
 */
package com.calrozo.app.core.di;

import util.ClassNameUtils;

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepositoryImpl;

import inject.Provider;

public final class CoreModule_ProvidePreferenceRepositoryFactory implements Provider {
  private final CoreModule module;

  /**
   * Read only in get, so the implementation is requested once per get call and never at
   * construction.
   */
  private final Provider repositoryImplProvider;

  public CoreModule_ProvidePreferenceRepositoryFactory(CoreModule module,
      Provider repositoryImplProvider) {
    this.module = module;
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public PreferenceRepository get() {
    return providePreferenceRepository(module, (PreferenceRepositoryImpl) repositoryImplProvider.get());
  }

  public static CoreModule_ProvidePreferenceRepositoryFactory create(CoreModule module,
      Provider repositoryImplProvider) {
    return new CoreModule_ProvidePreferenceRepositoryFactory(module, repositoryImplProvider);
  }

  public static PreferenceRepository providePreferenceRepository(CoreModule instance,
      PreferenceRepositoryImpl repositoryImpl) {
    PreferenceRepository repository = instance.providePreferenceRepository(repositoryImpl);
    ClassNameUtils.checkNotNull(repository);
    return repository;
  }
}

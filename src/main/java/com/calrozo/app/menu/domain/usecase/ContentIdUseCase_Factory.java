/*
 * Creates ContentIdUseCase instances from a PreferenceRepository provider, calling the constructor
 * directly rather than going through a module method.
 */
package com.calrozo.app.menu.domain.usecase;

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;

import provider.Provider;

public final class ContentIdUseCase_Factory implements Provider<ContentIdUseCase> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public ContentIdUseCase_Factory(Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public ContentIdUseCase get() {
    // A PreferenceRepository is fetched on every call, so each get() returns a new
    // ContentIdUseCase. Unlike the menu factories, the Provider here is typed, so no cast is
    // needed.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static ContentIdUseCase_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new ContentIdUseCase_Factory(preferenceRepositoryProvider);
  }

  public static ContentIdUseCase newInstance(PreferenceRepository preferenceRepository) {
    return new ContentIdUseCase(preferenceRepository);
  }
}

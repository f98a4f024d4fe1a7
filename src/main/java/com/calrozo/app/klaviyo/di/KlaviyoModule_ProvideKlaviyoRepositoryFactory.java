/*
 * Produces a KlaviyoRepository by taking a KlaviyoRepositoryImpl from its provider and handing it
 * to KlaviyoModule.provideKlaviyoRepository. get() fetches the implementation on each call and
 * delegates to the static provideKlaviyoRepository, which calls the module, passes the result to
 * b_2.r, and returns that same object.
 */
package com.calrozo.app.klaviyo.di;

import bc.b_2;

import com.calrozo.app.klaviyo.data.repository.KlaviyoRepository;
import com.calrozo.app.klaviyo.data.repository.KlaviyoRepositoryImpl;

import ub.h_2;

public final class KlaviyoModule_ProvideKlaviyoRepositoryFactory implements h_2 {
  private final KlaviyoModule module;

  private final h_2 klaviyoRepositoryImplProvider;

  public KlaviyoModule_ProvideKlaviyoRepositoryFactory(KlaviyoModule module,
      h_2 klaviyoRepositoryImplProvider) {
    this.module = module;
    this.klaviyoRepositoryImplProvider = klaviyoRepositoryImplProvider;
  }

  @Override
  public KlaviyoRepository get() {
    return provideKlaviyoRepository(module, (KlaviyoRepositoryImpl) klaviyoRepositoryImplProvider.get());
  }

  public static KlaviyoModule_ProvideKlaviyoRepositoryFactory create(KlaviyoModule module,
      h_2 klaviyoRepositoryImplProvider) {
    return new KlaviyoModule_ProvideKlaviyoRepositoryFactory(module, klaviyoRepositoryImplProvider);
  }

  public static KlaviyoRepository provideKlaviyoRepository(KlaviyoModule instance,
      KlaviyoRepositoryImpl klaviyoRepositoryImpl) {
    // The module instance fixed at construction decides which object is returned; this class only
    // forwards the implementation it was given.
    KlaviyoRepository repository = instance.provideKlaviyoRepository(klaviyoRepositoryImpl);
    b_2.r(repository);
    return repository;
  }
}

/*
 * Exposes a DeliveryDataRepository by handing the DeliveryDataRepositoryImpl from its provider to
 * CoreModule.provideDeliveryDataRepository, so the module decides what is returned for the
 * interface type. The implementation is fetched on every get and must be a
 * DeliveryDataRepositoryImpl, or the cast throws. The module's result passes through
 * ClassNameUtils.checkNotNull before it is returned.
 */
package com.calrozo.app.core.di;

import util.ClassNameUtils;

import com.calrozo.app.core.data.local.repository.DeliveryDataRepository;
import com.calrozo.app.core.data.local.repository.DeliveryDataRepositoryImpl;

import inject.Provider;

public final class CoreModule_ProvideDeliveryDataRepositoryFactory implements Provider {
  private final CoreModule module;

  private final Provider deliveryDataRepositoryImplProvider;

  public CoreModule_ProvideDeliveryDataRepositoryFactory(CoreModule module,
      Provider deliveryDataRepositoryImplProvider) {
    this.module = module;
    this.deliveryDataRepositoryImplProvider = deliveryDataRepositoryImplProvider;
  }

  @Override
  public DeliveryDataRepository get() {
    return provideDeliveryDataRepository(module, (DeliveryDataRepositoryImpl) deliveryDataRepositoryImplProvider.get());
  }

  public static CoreModule_ProvideDeliveryDataRepositoryFactory create(CoreModule module,
      Provider deliveryDataRepositoryImplProvider) {
    return new CoreModule_ProvideDeliveryDataRepositoryFactory(module, deliveryDataRepositoryImplProvider);
  }

  public static DeliveryDataRepository provideDeliveryDataRepository(CoreModule instance,
      DeliveryDataRepositoryImpl DeliveryDataRepositoryImpl) {
    DeliveryDataRepository repository = instance.provideDeliveryDataRepository(DeliveryDataRepositoryImpl);
    ClassNameUtils.checkNotNull(repository);
    return repository;
  }
}

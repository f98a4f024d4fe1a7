/*
 * Hands the PromotionRepositoryImpl from promotionRepositoryImplProvider to
 * CoreModule.providePromotionRepository and returns the result as a PromotionRepository after
 * ClassNameUtils.checkNotNull. Each get fetches the implementation again, so the module sees
 * whatever instance the provider returns at that time. A value that is not a
 * PromotionRepositoryImpl fails the cast in get.
 */
package com.calrozo.app.core.di;

import util.ClassNameUtils;

import com.calrozo.app.core.data.local.repository.PromotionRepository;
import com.calrozo.app.core.data.local.repository.PromotionRepositoryImpl;

import inject.Provider;

public final class CoreModule_ProvidePromotionRepositoryFactory implements Provider {
  private final CoreModule module;

  private final Provider promotionRepositoryImplProvider;

  public CoreModule_ProvidePromotionRepositoryFactory(CoreModule module,
      Provider promotionRepositoryImplProvider) {
    this.module = module;
    this.promotionRepositoryImplProvider = promotionRepositoryImplProvider;
  }

  @Override
  public PromotionRepository get() {
    return providePromotionRepository(module, (PromotionRepositoryImpl) promotionRepositoryImplProvider.get());
  }

  public static CoreModule_ProvidePromotionRepositoryFactory create(CoreModule module,
      Provider promotionRepositoryImplProvider) {
    return new CoreModule_ProvidePromotionRepositoryFactory(module, promotionRepositoryImplProvider);
  }

  public static PromotionRepository providePromotionRepository(CoreModule instance,
      PromotionRepositoryImpl promotionRepositoryImpl) {
    PromotionRepository repository = instance.providePromotionRepository(promotionRepositoryImpl);
    ClassNameUtils.checkNotNull(repository);
    return repository;
  }
}

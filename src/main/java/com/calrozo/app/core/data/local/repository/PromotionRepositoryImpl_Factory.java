/*
 * Builds a PromotionRepositoryImpl from a LocalDatabase and a PromotionMapper, each pulled from
 * its own provider when get runs. Nothing is resolved when the factory is created, and every get
 * asks both providers again, so whether the database or the mapper is shared depends on those
 * providers.
 */
package com.calrozo.app.core.data.local.repository;

import com.calrozo.app.core.data.local.LocalDatabase;
import com.calrozo.app.core.data.local.mapper.PromotionMapper;

import inject.Provider;

public final class PromotionRepositoryImpl_Factory implements Provider {
  private final Provider dbProvider;

  private final Provider promotionMapperProvider;

  public PromotionRepositoryImpl_Factory(Provider dbProvider,
      Provider promotionMapperProvider) {
    this.dbProvider = dbProvider;
    this.promotionMapperProvider = promotionMapperProvider;
  }

  @Override
  public PromotionRepositoryImpl get() {
    // The database is fetched before the mapper, because Java evaluates arguments left to right.
    return newInstance((LocalDatabase) dbProvider.get(), (PromotionMapper) promotionMapperProvider.get());
  }

  public static PromotionRepositoryImpl_Factory create(Provider dbProvider,
      Provider promotionMapperProvider) {
    return new PromotionRepositoryImpl_Factory(dbProvider, promotionMapperProvider);
  }

  public static PromotionRepositoryImpl newInstance(LocalDatabase db,
      PromotionMapper promotionMapper) {
    return new PromotionRepositoryImpl(db, promotionMapper);
  }
}

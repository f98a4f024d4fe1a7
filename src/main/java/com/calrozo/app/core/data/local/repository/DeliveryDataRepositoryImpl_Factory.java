/*
 * Builds a DeliveryDataRepositoryImpl around the LocalDatabase fetched from dbProvider at each get
 * call. create only wraps the provider, so nothing is fetched until get runs, and a value that is
 * not a LocalDatabase fails the cast there.
 */
package com.calrozo.app.core.data.local.repository;

import com.calrozo.app.core.data.local.LocalDatabase;

import inject.Provider;

public final class DeliveryDataRepositoryImpl_Factory implements Provider {
  private final Provider dbProvider;

  public DeliveryDataRepositoryImpl_Factory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DeliveryDataRepositoryImpl get() {
    return newInstance((LocalDatabase) dbProvider.get());
  }

  public static DeliveryDataRepositoryImpl_Factory create(Provider dbProvider) {
    return new DeliveryDataRepositoryImpl_Factory(dbProvider);
  }

  public static DeliveryDataRepositoryImpl newInstance(LocalDatabase db) {
    return new DeliveryDataRepositoryImpl(db);
  }
}

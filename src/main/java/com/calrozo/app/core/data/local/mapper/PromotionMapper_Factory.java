/*
 * Supplies PromotionMappers, which need no dependencies. create returns the same holder instance
 * every time, while get and newInstance build a new mapper on every call.
 */
package com.calrozo.app.core.data.local.mapper;

import inject.Provider;

public final class PromotionMapper_Factory implements Provider {
  @Override
  public PromotionMapper get() {
    return newInstance();
  }

  public static PromotionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionMapper newInstance() {
    return new PromotionMapper();
  }

  public static final class InstanceHolder {
    static final PromotionMapper_Factory INSTANCE = new PromotionMapper_Factory();

    private InstanceHolder() {}
  }
}

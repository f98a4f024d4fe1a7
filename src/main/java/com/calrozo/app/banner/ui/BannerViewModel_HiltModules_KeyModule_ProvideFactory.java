/*
 * On each get(), returns the constant true from BannerViewModel_HiltModules.KeyModule, boxed as a
 * Boolean. create always returns the one shared INSTANCE, which is built when InstanceHolder is
 * first initialised.
 */
package com.calrozo.app.banner.ui;

import ub.h_2;

public final class BannerViewModel_HiltModules_KeyModule_ProvideFactory implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BannerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BannerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

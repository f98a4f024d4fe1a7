/*
 * Exposes KeyModule's constant true as a Provider<Boolean> through one shared instance.
 */
package com.calrozo.app.menu.ui;

import provider.Provider;

public final class ChildMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChildMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is created when InstanceHolder is first initialized. The JVM runs that
    // initialization only once, so every create() returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChildMenuViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChildMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

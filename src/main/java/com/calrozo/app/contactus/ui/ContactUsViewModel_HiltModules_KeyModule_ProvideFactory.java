/*
 * Exposes KeyModule.provide() as a Provider<Boolean>, and get() autoboxes its true result.
 * create() returns one shared instance from InstanceHolder, which the JVM initializes lazily and
 * thread-safely on first access.
 */
package com.calrozo.app.contactus.ui;

import ub.Provider;

public final class ContactUsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactUsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ContactUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactUsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Groups two nested holders. BindsModule declares a binding of ContactUsViewModel as a ViewModel,
 * and KeyModule's provide() always returns true. None of the three classes can be instantiated.
 */
package com.calrozo.app.contactus.ui;

import androidx.lifecycle.ViewModel;

public final class ContactUsViewModel_HiltModules {
  private ContactUsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(ContactUsViewModel vm);

    private BindsModule() {
    }
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}

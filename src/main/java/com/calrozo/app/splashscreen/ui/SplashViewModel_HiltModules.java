/*
 * Groups two nested holders for the splash view model: an abstract binding that exposes
 * SplashViewModel as a ViewModel, and a key holder whose provide method always returns true.
 */
package com.calrozo.app.splashscreen.ui;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel_HiltModules {
  /**
   * Private constructors keep all three holders from being instantiated.
   */
  private SplashViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SplashViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

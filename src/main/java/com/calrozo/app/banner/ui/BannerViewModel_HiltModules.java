/*
 * Groups an abstract method that types a BannerViewModel as a ViewModel with a static provide that
 * always returns true. Every constructor here is private.
 */
package com.calrozo.app.banner.ui;

import androidx.lifecycle.ViewModel;

public final class BannerViewModel_HiltModules {
  private BannerViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BannerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Groups two holders for ChildMenuViewModel: BindsModule declares it as a ViewModel, and KeyModule
 * supplies a constant true flag.
 */
package com.calrozo.app.menu.ui;

import androidx.lifecycle.ViewModel;

public final class ChildMenuViewModel_HiltModules {
  private ChildMenuViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChildMenuViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

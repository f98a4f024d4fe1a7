/*
 * Groups two nested holders tied to SearchViewModel. BindsModule declares a binding of
 * SearchViewModel as ViewModel, and KeyModule.provide always returns true.
 */
package com.calrozo.app.search.ui;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}

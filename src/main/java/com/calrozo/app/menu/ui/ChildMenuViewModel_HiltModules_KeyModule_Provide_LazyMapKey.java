package com.calrozo.app.menu.ui;

// Holds the class key name under which ChildMenuViewModel is registered.
public final class ChildMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must match ChildMenuViewModel's fully qualified name. It goes stale if the class is moved
   * or renamed.
   */
  public static String lazyClassKeyName = "com.calrozo.app.menu.ui.ChildMenuViewModel";

  static ChildMenuViewModel keepFieldType;
}

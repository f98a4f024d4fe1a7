package com.calrozo.app.menu.ui;

// Holds the class key name under which ChildMenuViewModel is bound.
public final class ChildMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal the fully qualified name of ChildMenuViewModel. Moving or renaming the class
   * without updating this string breaks the key.
   */
  public static String lazyClassKeyName = "com.calrozo.app.menu.ui.ChildMenuViewModel";

  static ChildMenuViewModel keepFieldType;
}

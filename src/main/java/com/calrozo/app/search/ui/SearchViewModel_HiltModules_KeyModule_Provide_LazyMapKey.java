package com.calrozo.app.search.ui;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SearchViewModel's fully qualified name; update it if the class is renamed or moved.
   */
  public static String lazyClassKeyName = "com.calrozo.app.search.ui.SearchViewModel";

  // Keeps a reference to the view model type.
  static SearchViewModel keepFieldType;
}

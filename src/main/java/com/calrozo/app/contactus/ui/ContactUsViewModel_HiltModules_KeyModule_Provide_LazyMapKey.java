package com.calrozo.app.contactus.ui;

public final class ContactUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified name as a literal; it must change if ContactUsViewModel is moved or renamed.
   */
  public static String lazyClassKeyName = "com.calrozo.app.contactus.ui.ContactUsViewModel";

  // Keeps a reference to the view model type.
  static ContactUsViewModel keepFieldType;
}

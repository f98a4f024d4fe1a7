/*
 * Holds BannerViewModel's fully qualified name and a static field of that type.
 */
package com.calrozo.app.banner.ui;

public final class BannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BannerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.calrozo.app.banner.ui.BannerViewModel";
}

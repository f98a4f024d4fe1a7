/*
 * Holds the same key string as the binds holder, alongside a static field of the view model type.
 */
package com.calrozo.app.splashscreen.ui;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calrozo.app.splashscreen.ui.SplashViewModel";

  static SplashViewModel keepFieldType;
}

/*
 * Pairs the view model's fully qualified class name, held as a string, with a static field typed
 * as that class.
 */
package com.calrozo.app.splashscreen.ui;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calrozo.app.splashscreen.ui.SplashViewModel";

  static SplashViewModel keepFieldType;
}

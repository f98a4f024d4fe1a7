/*
 * Declares the single hook through which a SplashScreenActivity receives its injected members.
 */
package com.calrozo.app.splashscreen.ui;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}

/*
 * Declares a single method that takes a HomeRoutableFragment and returns nothing.
 */
package com.calrozo.app.home.ui;

public interface HomeRoutableFragment_GeneratedInjector {
  void injectHomeRoutableFragment(HomeRoutableFragment homeRoutableFragment);
}

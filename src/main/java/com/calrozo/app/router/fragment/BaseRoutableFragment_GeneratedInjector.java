/*
 * Declares the single method that injects fields into a BaseRoutableFragment.
 */
package com.calrozo.app.router.fragment;

public interface BaseRoutableFragment_GeneratedInjector {
  void injectBaseRoutableFragment(BaseRoutableFragment baseRoutableFragment);
}

/*
 * Cast target for generatedComponent() in Hilt_BaseChildMenuRoutableFragment.inject, which passes
 * the fragment here.
 */
package com.calrozo.app.menu.ui;

public interface BaseChildMenuRoutableFragment_GeneratedInjector {
  void injectBaseChildMenuRoutableFragment(BaseChildMenuRoutableFragment baseChildMenuRoutableFragment);
}

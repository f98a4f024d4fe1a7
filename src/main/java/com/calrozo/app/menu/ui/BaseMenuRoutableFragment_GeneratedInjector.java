/*
 * Hilt_BaseMenuRoutableFragment.inject casts its component to this and hands over the fragment.
 */
package com.calrozo.app.menu.ui;

public interface BaseMenuRoutableFragment_GeneratedInjector {
  void injectBaseMenuRoutableFragment(BaseMenuRoutableFragment baseMenuRoutableFragment);
}

/*
 * Cast target for generatedComponent() in Hilt_ChildMenuRoutableFragment.inject, receiving the
 * fragment.
 */
package com.calrozo.app.menu.ui;

public interface ChildMenuRoutableFragment_GeneratedInjector {
  void injectChildMenuRoutableFragment(ChildMenuRoutableFragment childMenuRoutableFragment);
}

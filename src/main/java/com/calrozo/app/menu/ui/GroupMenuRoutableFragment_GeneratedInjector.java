/*
 * Hilt_GroupMenuRoutableFragment.inject casts its component to this before passing in the
 * fragment.
 */
package com.calrozo.app.menu.ui;

public interface GroupMenuRoutableFragment_GeneratedInjector {
  void injectGroupMenuRoutableFragment(GroupMenuRoutableFragment groupMenuRoutableFragment);
}

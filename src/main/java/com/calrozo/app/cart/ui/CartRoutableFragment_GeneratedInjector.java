/*
 * Declares the single method through which a CartRoutableFragment instance receives its
 * dependencies.
 */
package com.calrozo.app.cart.ui;

public interface CartRoutableFragment_GeneratedInjector {
  void injectCartRoutableFragment(CartRoutableFragment cartRoutableFragment);
}

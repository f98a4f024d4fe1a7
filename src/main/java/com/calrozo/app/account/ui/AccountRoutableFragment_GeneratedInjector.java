/*
 * Declares the one method that receives an AccountRoutableFragment to inject.
 */
package com.calrozo.app.account.ui;

public interface AccountRoutableFragment_GeneratedInjector {
  void injectAccountRoutableFragment(AccountRoutableFragment accountRoutableFragment);
}

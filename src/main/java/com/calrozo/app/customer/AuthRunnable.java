/*
 * Packs an action code, a target and an argument so that one Runnable type can carry three
 * different deferred calls.
 */
package com.calrozo.app.customer;

import com.calrozo.app.core.ui.BaseActivity;
import com.calrozo.app.core.util.Result;

// Runs the social login or registration follow-up, or shows an alert, chosen by action.
public final class AuthRunnable implements Runnable {
  public final int action;
  public final Object target;
  public final Object argument;

  public AuthRunnable(int action, Object target, Object argument) {
    this.action = action;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    int i = this.action;
    // Only 0 and 1 select the navigation calls; any other code, such as 2 or -1, falls to the
    // alert branch. target and argument must have the types cast in the chosen branch, or run
    // throws ClassCastException.
    if (i == 0) {
      AuthManager$loginViaSocial$1.navigateAfterLogin((AuthManager) target, (Result) argument);
    } else if (i != 1) {
      AuthManager.showAlertDialog((BaseActivity) target, (String) argument);
    } else {
      AuthManager$registerViaSocial$1.navigateAfterRegistration((AuthManager) target, (Result) argument);
    }
  }
}

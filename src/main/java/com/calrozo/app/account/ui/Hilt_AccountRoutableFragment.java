/*
 * Overrides inject() so that an AccountRoutableFragment is filled by its own injector, which
 * FragmentC lists; the flag makes repeated attach calls inject only once.
 */
package com.calrozo.app.account.ui;

import com.calrozo.app.core.ui.web.WebViewRoutableFragment;

/**
 * Hilt base of AccountRoutableFragment: injection goes through the AccountRoutableFragment
 * injector instead of the WebViewFragment one.
 */
public abstract class Hilt_AccountRoutableFragment extends WebViewRoutableFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((AccountRoutableFragment_GeneratedInjector) generatedComponent()).injectAccountRoutableFragment((AccountRoutableFragment) this);
    }
  }
}

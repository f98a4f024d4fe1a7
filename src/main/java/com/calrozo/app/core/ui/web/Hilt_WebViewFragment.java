/*
 * Injects a WebViewFragment once, through the WebViewFragment injector that FragmentC lists;
 * Hilt_CartRoutableFragment, built on WebViewFragment, overrides inject() again with its own
 * injector and flag.
 */
package com.calrozo.app.core.ui.web;

import com.calrozo.app.router.fragment.BaseRoutableFragment;

/**
 * Hilt base of WebViewFragment: the context wrapping is inherited from BaseRoutableFragment's
 * Hilt base, so only injection is replaced, by the WebViewFragment injector.
 */
public abstract class Hilt_WebViewFragment extends BaseRoutableFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((WebViewFragment_GeneratedInjector) generatedComponent()).injectWebViewFragment((WebViewFragment) this);
    }
  }
}

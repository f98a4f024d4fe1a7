/*
 * Interface with one void method, injectWebViewFragment, which takes the target WebViewFragment.
 */
package com.calrozo.app.core.ui.web;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}

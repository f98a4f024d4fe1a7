/*
 * Declares the one method that Hilt_WebView calls, after casting its generated component to this
 * type, passing itself cast to WebView.
 */
package com.calrozo.app.core.web;

public interface WebView_GeneratedInjector {
  void injectWebView(WebView webView);
}

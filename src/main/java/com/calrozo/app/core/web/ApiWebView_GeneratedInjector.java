/*
 * Declares the one method that Hilt_ApiWebView calls, with itself as the argument, after casting
 * its generated component to this type.
 */
package com.calrozo.app.core.web;

public interface ApiWebView_GeneratedInjector {
  void injectApiWebView(ApiWebView apiWebView);
}

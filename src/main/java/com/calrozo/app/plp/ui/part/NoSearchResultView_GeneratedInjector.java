/*
 * Contract that Hilt_NoSearchResultView casts its generated component to, so it can inject itself.
 */
package com.calrozo.app.plp.ui.part;

public interface NoSearchResultView_GeneratedInjector {
  void injectNoSearchResultView(NoSearchResultView view);
}

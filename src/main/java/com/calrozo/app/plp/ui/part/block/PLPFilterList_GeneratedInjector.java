/*
 * Contract that Hilt_PLPFilterList casts its generated component to before injecting itself.
 */
package com.calrozo.app.plp.ui.part.block;

public interface PLPFilterList_GeneratedInjector {
  void injectPLPFilterList(PLPFilterList view);
}

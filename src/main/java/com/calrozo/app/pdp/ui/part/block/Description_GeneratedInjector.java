/*
 * Cast target for the generated component in Hilt_Description.inject, which passes the view here.
 */
package com.calrozo.app.pdp.ui.part.block;

// Injector for com.calrozo.app.pdp.ui.part.block.Description
public interface Description_GeneratedInjector {
  void injectDescription(Description uiComponent);
}

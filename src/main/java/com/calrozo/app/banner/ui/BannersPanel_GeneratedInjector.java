/*
 * Declares one method that receives a BannersPanel to inject.
 */
package com.calrozo.app.banner.ui;

public interface BannersPanel_GeneratedInjector {
  void injectBannersPanel(BannersPanel bannersPanel);
}

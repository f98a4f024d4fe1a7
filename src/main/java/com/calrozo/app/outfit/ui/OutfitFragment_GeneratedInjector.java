/*
 * Cast target for the generated component, through which Hilt_OutfitFragment.inject fills an
 * OutfitFragment.
 */
package com.calrozo.app.outfit.ui;

public interface OutfitFragment_GeneratedInjector {
  void injectOutfitFragment(OutfitFragment outfitFragment);
}

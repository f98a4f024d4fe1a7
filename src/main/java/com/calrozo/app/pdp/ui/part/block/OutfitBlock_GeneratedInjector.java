/*
 * Declares the method through which an OutfitBlock receives its injected members.
 */
package com.calrozo.app.pdp.ui.part.block;

public interface OutfitBlock_GeneratedInjector {
    void injectOutfitBlock(OutfitBlock outfitBlock);
}

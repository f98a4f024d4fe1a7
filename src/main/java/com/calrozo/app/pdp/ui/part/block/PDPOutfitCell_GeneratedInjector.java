/*
 * Declares the method through which a PDPOutfitCell receives its injected members.
 */
package com.calrozo.app.pdp.ui.part.block;

public interface PDPOutfitCell_GeneratedInjector {
    void injectPDPOutfitCell(PDPOutfitCell cell);
}

/*
 * Adapts a two-argument Kotlin callback to the cell's wishlist handler. The outfit item, cell and
 * listener are fixed at construction, and each invoke supplies the product and its list item.
 */
package com.calrozo.app.pdp.ui.part.block;

import com.calrozo.app.outfit.listener.OutfitItemListener;
import com.calrozo.app.outfit.ui.model.ViewOutfitItem;
import com.calrozo.app.pdp.ui.model.ViewProduct;
import com.calrozo.app.plp.ui.part.PLPItem;

import kotlin.jvm.functions.Function2;

/**
 * Passes a product and its list item, together with the outfit item, to {@link PDPOutfitCell}.
 */
public final class OutfitMatchHandler implements Function2 {
    public final OutfitItemListener listener;
    public final ViewOutfitItem outfitItem;
    public final PDPOutfitCell cell;

    public OutfitMatchHandler(ViewOutfitItem outfitItem, PDPOutfitCell cell, OutfitItemListener listener) {
        this.listener = listener;
        this.outfitItem = outfitItem;
        this.cell = cell;
    }

    @Override
    public final Object invoke(Object product, Object item) {
        return PDPOutfitCell.onAddToWishlistClick(this.listener, this.outfitItem, this.cell, (ViewProduct) product, (PLPItem) item);
    }
}

/*
 * Lets one listener class serve both buttons of an outfit cell. The constructor used fixes kind,
 * and onClick forwards the outfit item, the cell, the outfit listener and the clicked view to the
 * matching static handler on PDPOutfitCell.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.view.View;

import com.calrozo.app.outfit.listener.OutfitItemListener;
import com.calrozo.app.outfit.ui.model.ViewOutfitItem;

/**
 * Click listener that forwards an outfit cell's add-to-cart and notify-when-arrives clicks
 * to {@link PDPOutfitCell}.
 */
public final class OutfitCellClickListener implements View.OnClickListener {
    /** 0 forwards to the add-to-cart handler, any other value to the notify-when-arrives handler. */
    public final int kind;
    public final ViewOutfitItem outfitItem;
    public final PDPOutfitCell cell;
    public final OutfitItemListener listener;

    /**
     * Item-first argument order selects kind 1, the notify-when-arrives path. Swapping the first
     * two arguments switches to the add-to-cart path.
     */
    public OutfitCellClickListener(ViewOutfitItem outfitItem, PDPOutfitCell cell, OutfitItemListener listener) {
        kind = 1;
        this.outfitItem = outfitItem;
        this.cell = cell;
        this.listener = listener;
    }

    /**
     * Cell-first argument order selects kind 0, the add-to-cart path.
     */
    public OutfitCellClickListener(PDPOutfitCell cell, ViewOutfitItem outfitItem, OutfitItemListener listener) {
        kind = 0;
        this.cell = cell;
        this.outfitItem = outfitItem;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                PDPOutfitCell.onAddToCartClick(this.outfitItem, this.cell, this.listener, it);
                return;
            // Any kind other than 0 takes this branch; only the two constructors set kind, and
            // they set it to 0 or 1.
            default:
                PDPOutfitCell.onNotifyWhenArrivesClick(this.outfitItem, this.cell, this.listener, it);
                return;
        }
    }
}

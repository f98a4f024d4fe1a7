/*
 * Routes a view click to one of five static BottomBar handlers, chosen by the integer fixed at
 * construction, passing the stored bar and the clicked view.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.view.View;

/** Click listener that forwards to the {@link BottomBar} handler selected by {@code kind}. */
public final class BottomBarClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomBar bar;

    public BottomBarClickListener(BottomBar bar, int kind) {
        this.kind = kind;
        this.bar = bar;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 each pick one handler. Every other value, negative ones included, reaches
        // onNotifyWhenArrivesButtonClick, so an unexpected kind still runs a handler and does not
        // fail.
        switch (this.kind) {
            case 0:
                BottomBar.onNotifyWhenArrivesClick(this.bar, view);
                break;
            case 1:
                BottomBar.onAddToCartClick(this.bar, view);
                break;
            case 2:
                BottomBar.onWishlistAddToCartClick(this.bar, view);
                break;
            case 3:
                BottomBar.onPreOrderClick(this.bar, view);
                break;
            default:
                BottomBar.onNotifyWhenArrivesButtonClick(this.bar, view);
                break;
        }
    }
}

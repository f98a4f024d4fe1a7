/*
 * Routes clicks in a PDPAddToCartPopup to one of two static handlers chosen by kind. A kind of 0
 * calls handleCloseClick and any other value calls handleSubscribeClick, each with the popup and
 * the clicked view.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.view.View;

public final class PDPAddToCartClickListener implements View.OnClickListener {
    public final int kind;
    public final PDPAddToCartPopup popup;

    public PDPAddToCartClickListener(PDPAddToCartPopup popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                PDPAddToCartPopup.handleCloseClick(popup, it);
                return;
            default:
                PDPAddToCartPopup.handleSubscribeClick(popup, it);
                return;
        }
    }
}

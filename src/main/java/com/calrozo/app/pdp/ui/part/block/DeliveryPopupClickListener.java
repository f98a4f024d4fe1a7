/*
 * Routes clicks on a PDPDeliveryPopup's views to one of two static handlers chosen by kind. A kind
 * of 0 goes to handleReadTermsClick and any other value to handleCloseClick, each given the popup
 * and the clicked view.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.view.View;

public final class DeliveryPopupClickListener implements View.OnClickListener {
    public final int kind;
    public final PDPDeliveryPopup popup;

    public DeliveryPopupClickListener(PDPDeliveryPopup popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                PDPDeliveryPopup.handleReadTermsClick(popup, it);
                return;
            default:
                PDPDeliveryPopup.handleCloseClick(popup, it);
                return;
        }
    }
}

/*
 * Routes a view click to one of two static handlers on DeliveryAndReturns, passing the captured
 * instance and the clicked view; variant 0 picks the delivery handler.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.view.View;

/**
 * Click listener forwarding to {@link DeliveryAndReturns}; {@code variant} selects the handler.
 */
public final class DeliveryClickListener implements View.OnClickListener {

    public final int variant;
    public final DeliveryAndReturns l1;

    public DeliveryClickListener(final DeliveryAndReturns deliveryAndReturns, final int variant) {
        super();
        this.variant = variant;
        this.l1 = deliveryAndReturns;
    }

    @Override
    public final void onClick(final View view) {
        // Any variant other than 0 goes to onReturnsClick, so only 0 versus non-zero matters.
        switch (variant) {
            case 0:
                DeliveryAndReturns.onDeliveryClick(l1, view);
                return;
            default:
                DeliveryAndReturns.onReturnsClick(l1, view);
                return;
        }
    }
}

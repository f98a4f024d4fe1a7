/*
 * Routes touch events to a static handler on DeliveryAndReturns with the captured instance, the
 * view and the MotionEvent. Variant 0 selects the delivery handler and any other value the returns
 * handler.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener forwarding to {@link DeliveryAndReturns}; {@code variant} selects the handler.
 */
public final class DeliveryTouchListener implements View.OnTouchListener {

    public final int variant;
    public final DeliveryAndReturns l1;

    public DeliveryTouchListener(final DeliveryAndReturns deliveryAndReturns, final int variant) {
        super();
        this.variant = variant;
        this.l1 = deliveryAndReturns;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // The handler's boolean is returned unchanged, and Android treats true as the event being
        // consumed, so further handling of the touch depends on it.
        switch (variant) {
            case 0:
                return DeliveryAndReturns.onDeliveryTouch(l1, view, motionEvent);
            default:
                return DeliveryAndReturns.onReturnsTouch(l1, view, motionEvent);
        }
    }
}

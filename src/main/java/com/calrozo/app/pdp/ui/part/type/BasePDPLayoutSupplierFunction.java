/*
 * Turns a no-argument callback into one of six BasePDPLayout static notifications for the captured
 * listener, chosen by the int passed at construction. Cases 0 to 4 each map to their own handler,
 * while 5 and any value outside 0 to 4 fall through to the delivery-block-clicked handler, so a
 * wrong index fires that handler with no error.
 */
package com.calrozo.app.pdp.ui.part.type;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class BasePDPLayoutSupplierFunction implements Function0 {
    public final /* synthetic */ int $t;

    public final /* synthetic */ BasePDPLayout.BasePDPListener f$0;

    public /* synthetic */ BasePDPLayoutSupplierFunction(BasePDPLayout.BasePDPListener basePDPListener, int i) {
        this.$t = i;
        this.f$0 = basePDPListener;
    }

    @Override
    public final Object invoke() {
        switch (this.$t) {
            case 0:
                return BasePDPLayout.notifyReturnsClick(this.f$0);
            case 1:
                return BasePDPLayout.notifyReturnsBlockTapped(this.f$0);
            case 2:
                return BasePDPLayout.notifyDeliveryBlockTapped(this.f$0);
            case 3:
                return BasePDPLayout.notifyReturnsBlockClickForInit(this.f$0);
            case 4:
                return BasePDPLayout.notifyReturnsBlockClicked(this.f$0);
            default:
                return BasePDPLayout.notifyDeliveryBlockClicked(this.f$0);
        }
    }
}

/*
 * Declares the method through which a PDPDeliveryPopup receives its injected members.
 */
package com.calrozo.app.pdp.ui.part.block;

public interface PDPDeliveryPopup_GeneratedInjector {
    void injectPDPDeliveryPopup(PDPDeliveryPopup popup);
}

/*
 * Hands a RestrictedCountryPDPLayout to whatever implements this so its injected field gets filled
 * in.
 */
package com.calrozo.app.pdp.ui.part.type;

public interface RestrictedCountryPDPLayout_GeneratedInjector {
    void injectRestrictedCountryPDPLayout(RestrictedCountryPDPLayout restrictedCountryPDPLayout);
}

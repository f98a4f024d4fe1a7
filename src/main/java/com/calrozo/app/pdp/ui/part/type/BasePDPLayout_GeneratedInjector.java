/*
 * Hands a BasePDPLayout to whatever implements this so its injected fields get filled in.
 */
package com.calrozo.app.pdp.ui.part.type;

public interface BasePDPLayout_GeneratedInjector {
    void injectBasePDPLayout(BasePDPLayout basePDPLayout);
}

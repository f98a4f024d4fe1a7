/*
 * Hands an AnotherChannelPDP to whatever implements this so its injected fields get filled in.
 */
package com.calrozo.app.pdp.ui.part.type;

public interface AnotherChannelPDP_GeneratedInjector {
    void injectAnotherChannelPDP(AnotherChannelPDP anotherChannelPDP);
}

/*
 * Declares the method through which a MatchingItem receives its injected members.
 */
package com.calrozo.app.pdp.ui.part.block;

public interface MatchingItem_GeneratedInjector {
    void injectMatchingItem(MatchingItem matchingItem);
}

/*
 * Gives four parameterless ProductListingFragment helpers a Function0 shape so they can be passed
 * on as callbacks. Each helper's result is returned unchanged.
 */
package com.calrozo.app.plp.ui;

import kotlin.jvm.functions.Function0;

// Stateless Function0; the variant selects which static call is made.
public final class ProductListingDefaultSupplier implements Function0 {
    public final int variant;

    public ProductListingDefaultSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls into a nested class of the fragment. Variant 3, and any value outside 0
        // to 2, reaches invokeNoOpAction.
        switch (this.variant) {
            case 0:
                return ProductListingFragment$createAndShowBottomBar$3$1$1.doNothing();
            case 1:
                return ProductListingFragment.invokeNoOpBottomBarAction();
            case 2:
                return ProductListingFragment.invokeEmptyBottomBarAction();
            default:
                return ProductListingFragment.invokeNoOpAction();
        }
    }
}

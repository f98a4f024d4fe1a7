/*
 * Adapts three single-argument ProductListingFragment helpers to Function1. Each helper takes the
 * captured fragment plus the invoke argument.
 */
package com.calrozo.app.plp.ui;

import android.view.View;

import com.calrozo.app.customer.domain.model.Environment;
import com.calrozo.app.wishlist.domain.model.WishlistItems;

import kotlin.jvm.functions.Function1;

public final class ProductListingResultHandler implements Function1 {

    public final int variant;
    /**
     * The only captured state; the invoke argument supplies everything else.
     */
    public final ProductListingFragment fragment;

    public ProductListingResultHandler(ProductListingFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Variant 0 expects an Environment, variant 1 expects WishlistItems, and any other value
        // expects a View. An argument of the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return ProductListingFragment.invokeEnvironmentChanged(this.fragment, (Environment) p1);
            case 1:
                return ProductListingFragment.invokeWishlistCallback(this.fragment, (WishlistItems) p1);
            default:
                return ProductListingFragment.invokeRefreshAction(this.fragment, (View) p1);
        }
    }
}

/*
 * Adapts two ProductListingFragment helpers to Function1; which constructor is used fixes the
 * variant.
 */
package com.calrozo.app.plp.ui;

import androidx.fragment.app.FragmentActivity;

import com.calrozo.app.plp.ui.model.ViewFilter;
import com.calrozo.app.plp.ui.model.ViewProductListing;

import kotlin.jvm.functions.Function1;

public final class ProductListingCallback implements Function1 {

    public final int variant;
    public final ProductListingFragment fragment;
    public final Object target;

    /**
     * Variant 0: the target is the activity, and invoke expects a Throwable.
     */
    public ProductListingCallback(FragmentActivity activity, ProductListingFragment fragment) {
        variant = 0;
        this.target = activity;
        this.fragment = fragment;
    }

    /**
     * Variant 1: the target is the listing, and invoke expects a ViewFilter. The helper receives
     * the fragment first.
     */
    public ProductListingCallback(ProductListingFragment fragment, ViewProductListing listing) {
        variant = 1;
        this.fragment = fragment;
        this.target = listing;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Only the constructors set variant, so the default branch is always variant 1.
        switch (this.variant) {
            case 0:
                return ProductListingFragment.invokeLoadMoreError((FragmentActivity) this.target, this.fragment, (Throwable) p1);
            default:
                ViewProductListing viewProductListing = (ViewProductListing) this.target;
                return ProductListingFragment.invokeFilterChange(this.fragment, viewProductListing, (ViewFilter) p1);
        }
    }
}

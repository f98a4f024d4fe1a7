/*
 * Wraps three fragment callbacks as Function0, each receiving the captured activity and fragment.
 * Two of the callbacks are on a nested class of the fragment and one is on the fragment itself.
 */
package com.calrozo.app.plp.ui;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class ProductListingSupplier implements Function0 {

    public final int variant;
    public final FragmentActivity activity;
    public final ProductListingFragment fragment;

    public ProductListingSupplier(int variant, FragmentActivity activity, ProductListingFragment fragment) {
        this.variant = variant;
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Shorthand that always yields variant 2, the branch that calls invokeFilterLayoutUpdate.
     */
    public ProductListingSupplier(FragmentActivity activity, ProductListingFragment fragment) {
        variant = 2;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The three-argument constructor can also produce variant 2, and any value other than 0 or
        // 1 ends in the default branch.
        switch (this.variant) {
            case 0:
                return ProductListingFragment$createAndShowBottomBar$3$1$1.onPopupDismiss(this.activity, this.fragment);
            case 1:
                return ProductListingFragment$createAndShowBottomBar$3$1$1.onPopupClose(this.activity, this.fragment);
            default:
                ProductListingFragment productListingFragment = this.fragment;
                return ProductListingFragment.invokeFilterLayoutUpdate(this.activity, productListingFragment);
        }
    }
}

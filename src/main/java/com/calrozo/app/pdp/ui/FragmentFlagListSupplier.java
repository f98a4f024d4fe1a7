/*
 * Wraps a boolean, the fragment and a list as a no-argument Function0, so that a later invoke()
 * runs one of two bottom-bar helpers with the values captured at construction. The id chooses the
 * helper, and both helpers receive the three captured values in the same order.
 */
package com.calrozo.app.pdp.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FragmentFlagListSupplier implements Function0 {
    // Selects which callback invoke() dispatches to
    public final int id;
    public final boolean flag;
    public final ProductDetailFragment fragment;
    public final List list;

    public FragmentFlagListSupplier(boolean flag, ProductDetailFragment productDetailFragment, List list, int id) {
        this.id = id;
        this.flag = flag;
        this.fragment = productDetailFragment;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        boolean flag = this.flag;
        ProductDetailFragment productDetailFragment = this.fragment;
        List list = this.list;
        // Only id 0 reaches the ProductDetailFragment$createAndShowBottomBar$4$1$1 helper; any
        // other id falls through to createAndShowBottomBar2.
        switch (id) {
            case 0:
                return ProductDetailFragment$createAndShowBottomBar$4$1$1.onAddToBagSizesResult(flag, productDetailFragment, list);
            default:
                return ProductDetailFragment.createAndShowBottomBar2(flag, productDetailFragment, list);
        }
    }
}

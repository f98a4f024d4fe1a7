/*
 * Defers one of two promotion-related fragment helpers behind Function0 by capturing the fragment
 * and a ViewPromotion; invoke() forwards both, in that order, and returns the helper's result.
 */
package com.calrozo.app.pdp.ui;

import com.calrozo.app.pdp.ui.model.ViewPromotion;

import kotlin.jvm.functions.Function0;

public final class FragmentPromotionSupplier implements Function0 {
    // Selects which callback invoke() dispatches to
    public final int id;
    public final ProductDetailFragment fragment;
    public final ViewPromotion promotion;

    public FragmentPromotionSupplier(ProductDetailFragment productDetailFragment, ViewPromotion viewPromotion, int id) {
        this.id = id;
        this.fragment = productDetailFragment;
        this.promotion = viewPromotion;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        ProductDetailFragment productDetailFragment = this.fragment;
        ViewPromotion viewPromotion = this.promotion;
        // Only id 0 calls onFreeProductSizeSelectorOpen; every other id calls
        // showPromotionInBottomBar with the same promotion.
        switch (id) {
            case 0:
                return ProductDetailFragment$createAndShowBottomBar$4$1$1.onFreeProductSizeSelectorOpen(productDetailFragment, viewPromotion);
            default:
                return ProductDetailFragment.showPromotionInBottomBar(productDetailFragment, viewPromotion);
        }
    }
}

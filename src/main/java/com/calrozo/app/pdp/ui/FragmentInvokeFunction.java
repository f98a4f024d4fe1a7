/*
 * Adapts three two-argument ProductDetailFragment callbacks to one Function2 that holds the
 * fragment, a model object and a branch selector. invoke() casts the stored model and both
 * arguments to the types the selected handler expects, and returns that handler's result.
 */
package com.calrozo.app.pdp.ui;

import com.calrozo.app.pdp.ui.model.ViewProductDetails;
import com.calrozo.app.pdp.ui.model.ViewProductSize;
import com.calrozo.app.pdp.ui.model.ViewPromotion;

import kotlin.jvm.functions.Function2;

public final class FragmentInvokeFunction implements Function2 {

    public FragmentInvokeFunction(ProductDetailFragment fragment, Object model, int value) {
        this.value = value;
        this.fragment = fragment;
        this.model = model;
    }

    public final int value;

    public final ProductDetailFragment fragment;

    /**
     * Its runtime type must match the branch: a ViewPromotion for values 0 and 1, and a
     * ViewProductDetails for any other value. A mismatch throws ClassCastException when invoke()
     * runs.
     */
    public final Object model;

    /**
     * Branches 0 and 1 read both arguments as Strings. The default branch reads the first argument
     * as a Boolean and the second as a ViewProductSize, despite the parameter names.
     */
    @Override
    public final Object invoke(Object selectedPromotionId, Object selectedSize) {
        Object invoked;
        switch (value) {
            case 0: {
                invoked = ProductDetailFragment$createAndShowBottomBar$4$1$1.onFreeProductSizeChangeCheckout(fragment, (ViewPromotion) model, (String) selectedPromotionId, (String) selectedSize);
                break;
            }
            case 1: {
                invoked = ProductDetailFragment.onPromotionSelected(fragment, (ViewPromotion) model, (String) selectedPromotionId, (String) selectedSize);
                break;
            }
            default: {
                invoked = ProductDetailFragment.showBottomBar2(fragment, (ViewProductDetails) model, (Boolean) selectedPromotionId, (ViewProductSize) selectedSize);
                break;
            }
        }
        return invoked;
    }
}

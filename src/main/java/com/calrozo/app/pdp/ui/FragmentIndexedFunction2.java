/*
 * Adapts two fragment callbacks to Kotlin's two-argument Function2 and captures only the fragment
 * and an id; invoke() casts both arguments to the types the chosen callback declares and passes
 * them after the fragment.
 */
package com.calrozo.app.pdp.ui;

import com.calrozo.app.core.data.api.ApiTask;
import com.calrozo.app.pdp.ui.model.ViewProductSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FragmentIndexedFunction2 implements Function2 {
    // Selects which callback invoke() dispatches to
    public final int id;
    public final ProductDetailFragment fragment;

    public FragmentIndexedFunction2(ProductDetailFragment productDetailFragment, int id) {
        this.id = id;
        this.fragment = productDetailFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int id = this.id;
        ProductDetailFragment productDetailFragment = this.fragment;
        // Id 0 expects a ViewProductSize and a Function0, and any other id expects a Throwable and
        // an ApiTask, so swapped or mistyped arguments throw ClassCastException.
        switch (id) {
            case 0:
                return ProductDetailFragment$showAddToCartPopup$2$1$1$1.deleteProductSize(productDetailFragment, (ViewProductSize) first, (Function0) second);
            default:
                return ProductDetailFragment$showDeliveryPopup$1.onDeliveryError(productDetailFragment, (Throwable) first, (ApiTask) second);
        }
    }
}

/*
 * Captures the fragment and a StaticLink so that a deferred no-argument call can act on that link;
 * invoke() passes both to one of two helpers chosen by id and returns that helper's result.
 */
package com.calrozo.app.pdp.ui;

import com.calrozo.app.core.data.model.system.StaticLink;

import kotlin.jvm.functions.Function0;

public final class FragmentLinkSupplier implements Function0 {
    // Selects which callback invoke() dispatches to
    public final int id;
    public final ProductDetailFragment fragment;
    public final StaticLink link;

    public FragmentLinkSupplier(ProductDetailFragment productDetailFragment, StaticLink staticLink, int id) {
        this.id = id;
        this.fragment = productDetailFragment;
        this.link = staticLink;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        ProductDetailFragment productDetailFragment = this.fragment;
        StaticLink staticLink = this.link;
        // Id 0 calls ProductDetailFragment$showDeliveryPopup$1.onDeliveryLinkClicked; any other id
        // calls the ProductDetailFragment$showReturnsPopup$1 helper with the same two arguments.
        switch (id) {
            case 0:
                return ProductDetailFragment$showDeliveryPopup$1.onDeliveryLinkClicked(productDetailFragment, staticLink);
            default:
                return ProductDetailFragment$showReturnsPopup$1.openDeliveryLink(productDetailFragment, staticLink);
        }
    }
}

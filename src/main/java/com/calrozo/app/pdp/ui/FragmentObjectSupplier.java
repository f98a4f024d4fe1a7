/*
 * Stores the fragment with one untyped value and later, through Function0.invoke(), casts that
 * value to the type the id-selected callback needs: a ViewResult, a Response, a ViewProductDetails
 * or a P_2. Because the value is held as Object, a mismatch between the id and the value only
 * shows up when invoke() runs, as a ClassCastException.
 */
package com.calrozo.app.pdp.ui;

import androidx.fragment.app.P_2;

import com.calrozo.app.core.data.api.response.Response;
import com.calrozo.app.core.util.ViewResult;
import com.calrozo.app.pdp.ui.model.ViewProductDetails;

import kotlin.jvm.functions.Function0;

public final class FragmentObjectSupplier implements Function0 {
    // Selects which callback invoke() dispatches to
    public final int id;
    public final ProductDetailFragment fragment;
    public final Object value;

    public FragmentObjectSupplier(ProductDetailFragment productDetailFragment, Object obj, int id) {
        this.id = id;
        this.fragment = productDetailFragment;
        this.value = obj;
    }

    /**
     * Sets the same fields as the other constructor, with the first two parameters swapped, so
     * callers that hold the value first can build an identical instance; the resulting state does
     * not depend on which constructor was used.
     */
    public FragmentObjectSupplier(Object obj, ProductDetailFragment productDetailFragment, int id) {
        this.id = id;
        this.value = obj;
        this.fragment = productDetailFragment;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        ProductDetailFragment productDetailFragment = this.fragment;
        Object obj = this.value;
        // Any id other than 0, 1 or 2 casts the value to P_2 and passes it before the fragment.
        switch (id) {
            case 0:
                ViewResult viewResult = (ViewResult) obj;
                return ProductDetailFragment$showAddToCartPopup$2$1$1$1.openRouteAndObserveCart(productDetailFragment, viewResult);
            case 1:
                return ProductDetailFragment.onSubscribeStockGuestResponse((Response) obj, productDetailFragment);
            case 2:
                ViewProductDetails viewProductDetails = (ViewProductDetails) obj;
                return ProductDetailFragment.showBottomBarWithDetails(productDetailFragment, viewProductDetails);
            default:
                return ProductDetailFragment.galleryFullScreenCallback((P_2) obj, productDetailFragment);
        }
    }
}

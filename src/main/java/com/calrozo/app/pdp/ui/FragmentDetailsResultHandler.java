/*
 * Lets one Function1 object stand for any of three product-detail callbacks: the constructor
 * captures the fragment, the product details and an int id, and invoke() casts its single argument
 * to the type that id implies and hands all three to a static helper, returning whatever that
 * helper returns.
 */
package com.calrozo.app.pdp.ui;

import com.calrozo.app.cart.domain.model.CartData;
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel;
import com.calrozo.app.pdp.ui.model.ViewProductDetails;

import kotlin.jvm.functions.Function1;

public final class FragmentDetailsResultHandler implements Function1 {
    // Selects which callback invoke() dispatches to
    public final int id;
    public final ProductDetailFragment fragment;
    public final ViewProductDetails details;

    public FragmentDetailsResultHandler(ProductDetailFragment productDetailFragment, ViewProductDetails viewProductDetails, int id) {
        this.id = id;
        this.fragment = productDetailFragment;
        this.details = viewProductDetails;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        ProductDetailFragment productDetailFragment = this.fragment;
        ViewProductDetails viewProductDetails = this.details;
        // Ids 0 and 1 both take a SelectSizeScreenModel and differ only in the helper called;
        // every other id, such as 2 or -1, treats the argument as CartData, and an argument of the
        // wrong type fails with ClassCastException at the cast.
        switch (id) {
            case 0:
                SelectSizeScreenModel selectSizeScreenModel = (SelectSizeScreenModel) obj;
                return ProductDetailFragment$onAddProductToCart$1$1.onSelectSizeLoaded(productDetailFragment, viewProductDetails, selectSizeScreenModel);
            case 1:
                SelectSizeScreenModel silentSelectSizeModel = (SelectSizeScreenModel) obj;
                return ProductDetailFragment$onAddProductToCart$1$1.onSelectSizeLoadedSilently(productDetailFragment, viewProductDetails, silentSelectSizeModel);
            default:
                CartData cartData = (CartData) obj;
                return ProductDetailFragment.addProductToCartResult(productDetailFragment, viewProductDetails, cartData);
        }
    }
}

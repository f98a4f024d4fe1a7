/*
 * Routes a single result or error value to one of thirteen fragment callbacks through Kotlin's
 * Function1, so each call site can use this same class with a different id. The fragment is the
 * only captured state. invoke() casts its argument to the type the chosen callback takes: a
 * Throwable for the error handlers, and a Response, List, Boolean or WishlistItems for the rest.
 * Whatever the callback returns is handed back to the caller.
 */
package com.calrozo.app.pdp.ui;

import com.calrozo.app.core.data.api.response.Response;
import com.calrozo.app.wishlist.domain.model.WishlistItems;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FragmentIndexedResultHandler implements Function1 {
    // Selects which callback invoke() dispatches to
    public final int id;
    public final ProductDetailFragment fragment;

    public FragmentIndexedResultHandler(ProductDetailFragment productDetailFragment, int id) {
        this.id = id;
        this.fragment = productDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        ProductDetailFragment productDetailFragment = this.fragment;
        // An unlisted id, such as 12 or 20, runs onSubscribeStockGuestError rather than failing.
        switch (id) {
            case 0:
                return ProductDetailFragment$showAddToCartPopup$2$1$1$1.handleDeleteSizeError(productDetailFragment, (Throwable) obj);
            case 1:
                return ProductDetailFragment$showAddToCartPopup$2$1$1$1.deleteAllProductSizes(productDetailFragment, (List) obj);
            case 2:
                return ProductDetailFragment$showAddToCartPopup$2$1$1$1.handleDeleteSingleError(productDetailFragment, (Throwable) obj);
            case 3:
                return ProductDetailFragment$showAddToCartPopup$2$1$1$1.handleDeleteAllError(productDetailFragment, (Throwable) obj);
            case 4:
                // The argument is unboxed from Boolean here, so a null argument throws
                // NullPointerException before the callback runs.
                return ProductDetailFragment.onViewCreatedFlag(productDetailFragment, ((Boolean) obj).booleanValue());
            case 5:
                // Cases 5 and 11 pass the Response first and the fragment second, the reverse of
                // the argument order used by the other cases.
                return ProductDetailFragment.showStockSubscribePopupCallback((Response) obj, productDetailFragment);
            case 6:
                return ProductDetailFragment.showStockSubscribePopup2(productDetailFragment, (Throwable) obj);
            case 7:
                return ProductDetailFragment.addProductToCartErrorCallback(productDetailFragment, (Throwable) obj);
            case 8:
                return ProductDetailFragment.onBottomBarError(productDetailFragment, (Throwable) obj);
            case 9:
                return ProductDetailFragment.onShowBottomBarError(productDetailFragment, (Throwable) obj);
            case 10:
                return ProductDetailFragment.onNewWishlistLoadedCallback(productDetailFragment, (WishlistItems) obj);
            case 11:
                return ProductDetailFragment.subscribeStockGuestResponse((Response) obj, productDetailFragment);
            default:
                return ProductDetailFragment.onSubscribeStockGuestError(productDetailFragment, (Throwable) obj);
        }
    }
}

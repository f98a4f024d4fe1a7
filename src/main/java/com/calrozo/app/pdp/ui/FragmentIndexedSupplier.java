/*
 * Turns a fragment plus an id into a no-argument Function0, letting one class serve as nineteen
 * different fragment callbacks. The helpers are spread across ProductDetailFragment and several
 * ProductDetailFragment$... classes. invoke() takes no input, so the captured fragment is the only
 * data each helper receives, and the helper's return value is passed straight back.
 */
package com.calrozo.app.pdp.ui;

import kotlin.jvm.functions.Function0;

public final class FragmentIndexedSupplier implements Function0 {
    // Selects which callback invoke() dispatches to
    public final int id;
    public final ProductDetailFragment fragment;

    public FragmentIndexedSupplier(ProductDetailFragment productDetailFragment, int id) {
        this.id = id;
        this.fragment = productDetailFragment;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        ProductDetailFragment productDetailFragment = this.fragment;
        // Ids 0 to 6 call helpers on the ProductDetailFragment$... classes, and ids 7 to 17 call
        // static methods on ProductDetailFragment itself. Every case shares the same Function0
        // signature, so a wrong id at a call site routes to another callback without any error.
        switch (id) {
            case 0:
                return ProductDetailFragment$createAndShowBottomBar$4$1$1.onFreeProductPopupDismiss(productDetailFragment);
            case 1:
                return ProductDetailFragment$showAddToCartPopup$2.resetAddingToCartFlag(productDetailFragment);
            case 2:
                return ProductDetailFragment$showAddToCartPopup$2$1$1$1.dismissPopup(productDetailFragment);
            case 3:
                return ProductDetailFragment$showAddToCartPopup$2$1$1$1.deleteSingleProduct(productDetailFragment);
            case 4:
                return ProductDetailFragment$showDeliveryPopup$1.onPopupHidden(productDetailFragment);
            case 5:
                return ProductDetailFragment$showDeliveryPopup$1.onPopupClosed(productDetailFragment);
            case 6:
                return ProductDetailFragment$showReturnsPopup$1.hideBottomPopup(productDetailFragment);
            case 7:
                return ProductDetailFragment.createAndShowBottomBarCallback(productDetailFragment);
            case 8:
                return ProductDetailFragment.onConfigurationChanged3(productDetailFragment);
            case 9:
                return ProductDetailFragment.configurationChangedCallback(productDetailFragment);
            case 10:
                return ProductDetailFragment.openZoomViewCallback(productDetailFragment);
            case 11:
                return ProductDetailFragment.subscribeStockGuestDone(productDetailFragment);
            case 12:
                return ProductDetailFragment.onBottomBarAddToCartClick(productDetailFragment);
            case 13:
                return ProductDetailFragment.showBottomBarCallback(productDetailFragment);
            case 14:
                return ProductDetailFragment.getTransitionImage2(productDetailFragment);
            case 15:
                return ProductDetailFragment.hidePopupAndUpdateRecently2(productDetailFragment);
            case 16:
                return ProductDetailFragment.openPath2(productDetailFragment);
            case 17:
                return ProductDetailFragment.openPathCallback(productDetailFragment);
            // Any id not matched above, 18 included, runs createAndShowBottomBarOnLoad.
            default:
                return ProductDetailFragment.createAndShowBottomBarOnLoad(productDetailFragment);
        }
    }
}

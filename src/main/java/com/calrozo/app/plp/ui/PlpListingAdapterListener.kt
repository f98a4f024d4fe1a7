/*
 * Forwards product taps, wishlist taps and load-more requests to lambdas given at construction;
 * every method is open, so a subclass can override it and skip or extend the forwarding.
 */
package com.calrozo.app.plp.ui

import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.plp.ui.part.PLPItem

open class PlpListingAdapterListener(
    private val onProductClickListener: (product: ViewProduct, plpItem: PLPItem, position: Int) -> Unit,
    private val onClickProductWishlistButtonListener: (product: ViewProduct, plpItem: PLPItem) -> Unit,
    private val onClickLoadMoreButtonListener: ( onLoadCallback: (List<ViewProduct>, Boolean) -> Unit) -> Unit,
) {
    open fun onProductClick(product: ViewProduct, plpItem: PLPItem, position: Int){
        onProductClickListener.invoke(product, plpItem, position)
    }
    open fun onClickProductWishlistButton(product: ViewProduct, plpItem: PLPItem){
        onClickProductWishlistButtonListener.invoke(product, plpItem)
    }
    /**
     * The callback is handed on unchanged, so the given lambda decides when to call it with
     * products and a flag.
     */
    open fun onClickLoadMoreButton(onLoadCallback: (List<ViewProduct>, Boolean) -> Unit){
        onClickLoadMoreButtonListener.invoke(onLoadCallback)
    }
}

/*
 * Builds the outfit screen's add-to-cart bottom popup by passing the chosen product/size pairs,
 * the customer, the cart quantity flow and a set of callbacks to PDPAddToCartPopup. Each callback
 * calls a companion function that acts on the OutfitFragment. These functions hide the bottom
 * popup, route and track product clicks, delete cart entries through pdpViewModel, or open the
 * cart. Deletion failures are forwarded to fragment.errorCallBack. The result argument must be a
 * ViewResult.Success, because its data is read through a cast.
 */
package com.calrozo.app.outfit.ui

import androidx.compose.runtime.Composable

import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import com.calrozo.app.pdp.ui.part.block.PDPAddToCartPopup
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.tracking.XsellsItemEvent

/**
 * Content of the add-to-cart bottom popup shown on the outfit screen.
 */
internal class AddToCartPopupContent(
    private val listPairs: List<Pair<ViewProduct, ViewProductSize>>,
    private val customer: Customer,
    private val productDetails: ViewProductDetails,
    private val fragment: OutfitFragment,
    private val pd: ViewResult<ViewProductDetails>,
    private val result: ViewResult<List<ViewRelatedProductCollection>>
) {
    /**
     * Maps the popup's callback slots, in order, to close, product click, show cart, delete
     * single, delete one size, and delete all. The last argument casts result to
     * ViewResult.Success, so any other ViewResult state throws ClassCastException here.
     */
    @Composable
    fun Content() {
        PDPAddToCartPopup(
            listPairs,
            customer,
            productDetails,
            fragment.cartManager.getCartItemsQuantityFlow(),
            { closePopup(fragment) },
            { product, code, labelCode, price, productCode ->
                routeProductClick(
                    fragment,
                    productDetails,
                    product,
                    code,
                    labelCode,
                    price,
                    productCode
                )
            },
            { showCartAfterAdd(fragment, pd) },
            { deleteSingleAndClose(fragment) },
            { productSize, onSuccess ->
                selectSizeAndDelete(
                    fragment,
                    productSize,
                    onSuccess
                )
            },
            { productsSizeList -> deleteAllAndClose(fragment, productsSizeList) },
            fragment.binding.outfitBlock.viewModel.relatedProducts,
            (result as ViewResult.Success<List<ViewRelatedProductCollection>>).data
        )
    }

    private companion object {
        /**
         * Forwards a failure from selectSizeAndDelete to the fragment's error handler; it has the
         * same body as reportError and reportDeleteAllError.
         */
        fun reportDeleteError(fragment: OutfitFragment, it: Throwable): Unit {
            fragment.errorCallBack(it)

            return Unit
        }

        fun reportError(fragment: OutfitFragment, it: Throwable): Unit {
            fragment.errorCallBack(it)

            return Unit
        }

        /**
         * Opens a path built from two string resources, then hides the popup and restores bottom
         * navigation. Only after that does it start collecting cartManager.cart on the fragment's
         * lifecycle.
         */
        fun showCartAfterAdd(self: OutfitFragment, result: ViewResult<ViewProductDetails>): Unit {
            self.router.openPath(
                OpenPathConfig(
                    RouterHelper.createUrlFromPrefixUrl(
                        self.getString(2132017409),
                        self.getString(2132017220)
                    )
                )
            )

            self.binding.bottomPopup.hidePopup()

            self.showBottomNavigation()

            with(self) {
                // AddToCartCollector gets the product details result so it can react to each cart
                // emission.
                self.collectOnLifecycle(
                    self.cartManager.cart,
                    collect = AddToCartCollector(self, result)
                )
            }

            return Unit
        }

        /**
         * hidePopup runs as soon as deleteAll returns, not from an error or success callback.
         * Unlike deleteSingleAndClose, it does not call showBottomNavigation.
         */
        fun deleteAllAndClose(fragment: OutfitFragment, productsSizeList: List<String>): Unit {
            fragment.pdpViewModel.deleteAll(productsSizeList) { reportDeleteAllError(fragment, it) }
            fragment.binding.bottomPopup.hidePopup()

            return Unit
        }

        /**
         * Also calls showBottomNavigation, so the bottom bar reappears after a single-item delete.
         */
        fun deleteSingleAndClose(fragment: OutfitFragment): Unit {
            fragment.pdpViewModel.deleteSingleProductFromCard { reportError(fragment, it) }

            fragment.binding.bottomPopup.hidePopup()

            fragment.showBottomNavigation()

            return Unit
        }

        /**
         * product is the value passed to routeItem; the other four strings only feed the
         * XsellsItemEvent. Screen data for tracking comes from the popup's productDetails, not
         * from the clicked item.
         */
        fun routeProductClick(
            self: OutfitFragment,
            productDetails: ViewProductDetails,
            product: String,
            code: String,
            labelCode: String,
            price: String,
            productCode: String
        ): Unit {
            self.routeItem(product)
            self.binding.bottomPopup.hidePopup()
            self.trackingManager.trackEvent(
                XsellsItemEvent.invoke(labelCode, code, price, productCode),
                trackingScreenData = self.pdpViewModel.getScreenData(productDetails)
            )

            return Unit
        }

        fun selectSizeAndDelete(self: OutfitFragment, productSize: ViewProductSize, onSuccess: () -> Unit): Unit {
            // The popup stays open; onSuccess from the popup is handed straight to deleteFromList,
            // and failures go to reportDeleteError.
            self.pdpViewModel.deleteFromList(productSize, onSuccess) { reportDeleteError(self, it) }

            return Unit
        }

        fun reportDeleteAllError(fragment: OutfitFragment, it: Throwable): Unit {
            fragment.errorCallBack(it)

            return Unit
        }

        /**
         * Only hides the popup and leaves bottom navigation untouched.
         */
        fun closePopup(fragment: OutfitFragment): Unit {
            fragment.binding.bottomPopup.hidePopup()

            return Unit
        }
    }
}

/*
 * Builds the add-to-cart bottom popup by passing the added product and size pairs, the customer,
 * the product details and the cart quantity flow to PDPAddToCartPopup, together with six callbacks
 * that act on the owning ProductDetailFragment. The callbacks handle closing the popup, opening a
 * cross-sell item, going to the cart, and three kinds of deletion. Most of them hide the bottom
 * popup, clear the fragment's composeView and bring back the bottom navigation. The popup state
 * lives on the fragment, its view model and its contextStorage rather than in this class.
 */
package com.calrozo.app.pdp.ui

import androidx.compose.runtime.Composable
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import com.calrozo.app.pdp.ui.part.block.PDPAddToCartPopup
import com.calrozo.app.plp.data.LastVisitedProductListing
import com.calrozo.app.plp.data.LastVisitedProductListingItem
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.tracking.XsellsItemEvent

/**
 * Holds what the popup needs so that AddToCartPopupTheme can call invoke inside AppTheme; pd is
 * used only when the cart collector is started.
 */
internal class AddToCartPopupContent(
    private val listPairs: List<Pair<ViewProduct, ViewProductSize>>,
    private val customer: Customer,
    private val productDetails: ViewProductDetails,
    private val fragment: ProductDetailFragment,
    private val pd: ViewResult<ViewProductDetails>,
    private val relatedResult: ViewResult<List<ViewRelatedProductCollection>>
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so the order of the lambdas must match the order of
        // PDPAddToCartPopup's parameters.
        PDPAddToCartPopup(
            listPairs,
            customer,
            productDetails,
            fragment.cartManager.getCartItemsQuantityFlow(),
            {
                // This is the close callback. Clearing composeView drops the fragment's reference
                // to the view that loadAddToCartPopup attached.
                fragment.hidePopupAndUpdateRecently()
                fragment.composeView = null
            },
            { url, code, codeLabel, price, productCode ->
                val listingName = if (codeLabel == "wear_it_with") {
                    fragment.getString(2132017689)
                } else {
                    fragment.getString(2132017691)
                }
                // Records the cross-sell panel as the last visited product listing
                if (fragment.pdpViewModel.lastVisitedProductListing == null) {
                    // When the view model has no listing, an empty one is stored under the key and
                    // read back, and the name is added to the stored instance. Otherwise the name
                    // is appended to the view model's own instance.
                    val listing = LastVisitedProductListing(emptyArray<LastVisitedProductListingItem>())
                    fragment.contextStorage.addItem("LAST_VISITED_PRODUCT_LISTING", listing, false)
                    val storedListing = fragment.contextStorage.getItem(
                        "LAST_VISITED_PRODUCT_LISTING"
                    ) as LastVisitedProductListing?
                    storedListing?.addListing(listingName)
                } else {
                    fragment.contextStorage.getItem<LastVisitedProductListing>("LAST_VISITED_PRODUCT_LISTING", true)
                    fragment.pdpViewModel.lastVisitedProductListing?.addListing(listingName)
                }
                // The item URL is routed before the popup is hidden. The tracking event then uses
                // screen data derived from the product details the popup was built with.
                fragment.routeItem(url)
                fragment.binding.bottomPopup.hidePopup()
                fragment.composeView = null
                fragment.showBottomNavigation()
                fragment.trackingManager.trackEvent(
                    XsellsItemEvent(codeLabel, code, price, productCode),
                    trackingScreenData = fragment.pdpViewModel.getScreenData(productDetails)
                )
            },
            {
                // This is the go-to-cart callback. It joins two string resources into a URL with
                // RouterHelper and opens it through the fragment's router.
                val router = fragment.router
                val url = RouterHelper.createUrlFromPrefixUrl(
                    fragment.getString(2132017409),
                    fragment.getString(2132017220)
                )
                router.openPath(OpenPathConfig(url))
                fragment.binding.bottomPopup.hidePopup()
                fragment.composeView = null
                fragment.showBottomNavigation()
                with(fragment) {
                    // From here on, each cart emission goes to AddToCartPopupCollector along with the
                    // product details result the popup was built from.
                    collectOnLifecycle(cartManager.cart, collect = AddToCartPopupCollector(fragment, pd))
                }
            },
            {
                // Deletes one product, and any error goes to errorCallBack. The popup is closed
                // straight away rather than after the delete completes.
                fragment.pdpViewModel.deleteSingleProductFromCard { fragment.errorCallBack(it) }
                fragment.binding.bottomPopup.hidePopup()
                fragment.showBottomNavigation()
                fragment.hidePopupAndUpdateRecently()
            },
            { productSize, onSuccess ->
                fragment.pdpViewModel.deleteFromList(productSize, onSuccess) { fragment.errorCallBack(it) }
            },
            { productsSizeList ->
                fragment.pdpViewModel.deleteAll(productsSizeList) { fragment.errorCallBack(it) }
                // The popup closes without waiting for deleteAll to finish, and errors still reach
                // errorCallBack.
                fragment.binding.bottomPopup.hidePopup()
                fragment.composeView = null
                fragment.showBottomNavigation()
                fragment.hidePopupAndUpdateRecently()
            },
            fragment.pdpViewModel.relatedProducts,
            (relatedResult as ViewResult.Success).data
        )
    }
}

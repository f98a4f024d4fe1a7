/*
 * Handles an add-to-cart tap on the product page. It loads product details, and only on success
 * chooses between adding to the cart, scrolling to an invalid personalisation form, or opening the
 * size picker. Layouts implementing PDPPersonalisedSupport get a validation step before the size
 * check. Each path that does not call addProductToCart clears isAddingToCartInProgress so the
 * button works again.
 */
package com.calrozo.app.pdp.ui

import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.part.type.PDPPersonalisedSupport

class AddProductToCartAction(private val runCatchingFragment: ProductDetailFragment, private val outerFragment: ProductDetailFragment) {

    suspend fun execute() {
        onClick()
    }

    private suspend fun onClick() {
        val pd = runCatchingFragment.pdpViewModel.getProductDetails()
        if (pd is ViewResult.Success) {
            val isSelectedSize = runCatchingFragment.pdpViewModel.isSelectedSize()
            // The personalisation branch runs only when the layout supports it and reports the
            // section as shown for this product; otherwise the plain size check below decides.
            if (runCatchingFragment.currentPDPLayout is PDPPersonalisedSupport &&
                (runCatchingFragment.currentPDPLayout as PDPPersonalisedSupport).canShowPersonalisedSection(pd.data)
            ) {
                if (!(runCatchingFragment.currentPDPLayout as PDPPersonalisedSupport).isPersonalisedDataValid(outerFragment)) {
                    runCatchingFragment.isAddingToCartInProgress = false
                    val location = IntArray(2)
                    // Scroll distance is the warning's y minus the container's screen top, e.g.
                    // 1500 - 200 scrolls down 1300 pixels; with no warning coordinates nothing
                    // scrolls, but the title still changes.
                    runCatchingFragment.binding.mainContainer.getLocationOnScreen(location)
                    (runCatchingFragment.currentPDPLayout as PDPPersonalisedSupport).getPersonalisedViewWarningCoords()?.let {
                        runCatchingFragment.binding.mainContainer.smoothScrollBy(0, it.second - location[1])
                    }
                    runCatchingFragment.binding.bottomBar.setSelectAllOptionsTitle()
                    return
                } else if (isSelectedSize) {
                    runCatchingFragment.binding.bottomBar.setAddToBagTitle()
                    runCatchingFragment.addProductToCart()
                } else {
                    runCatchingFragment.isAddingToCartInProgress = false
                    runCatchingFragment.binding.bottomBar.setAddToBagTitle()
                    // With valid personalisation but no size, the picker opens through
                    // onSelectSizeLoaded, which also tracks the failed add.
                    runCatchingFragment.pdpViewModel.getSelectSizeScreenModel(
                        false, { model ->
                            onSelectSizeLoaded(runCatchingFragment, pd.data, model)
                        }, null
                    )
                    return
                }
            } else if (isSelectedSize) {
                runCatchingFragment.addProductToCart()
            } else {
                runCatchingFragment.isAddingToCartInProgress = false
                // Tracking is done here first, so the silent callback below must not track again.
                runCatchingFragment.trackUnsuccessfulAddToCart()
                runCatchingFragment.pdpViewModel.getSelectSizeScreenModel(
                    false, { model ->
                        onSelectSizeLoadedSilently(runCatchingFragment, pd.data, model)
                    }, null
                )
            }
        } else {
            // Details failed to load, so only the in-progress flag is reset.
            runCatchingFragment.isAddingToCartInProgress = false
        }
    }

    companion object {
        /**
         * Opens the picker for pre-order products, or for others only when stock subscription is
         * not allowed; an in-stock product with subscription allowed opens nothing. Tracking runs
         * in every case.
         */
        fun onSelectSizeLoaded(fragment: ProductDetailFragment, productDetailsViewModel: ViewProductDetails, result: SelectSizeScreenModel) {
            if (result.product.preOrderSaleable) {//pre-order
                fragment.openSelectSizeFragment(true, true, result, productDetailsViewModel.product.preOrderSaleable)
            } else {
                if (!result.isStockSubscriptionAllowed) {
                    fragment.openSelectSizeFragment(true, true, result, productDetailsViewModel.product.preOrderSaleable)
                }
            }
            fragment.trackUnsuccessfulAddToCart()
        }

        /**
         * Same picker rule as onSelectSizeLoaded but without tracking, because the caller already
         * tracked.
         */
        fun onSelectSizeLoadedSilently(
            fragment: ProductDetailFragment,
            productDetailsViewModel: ViewProductDetails,
            result: SelectSizeScreenModel
        ) {
            if (result.product.preOrderSaleable) {//pre-order
                fragment.openSelectSizeFragment(true, true, result, productDetailsViewModel.product.preOrderSaleable)
            } else {
                if (!result.isStockSubscriptionAllowed) {
                    fragment.openSelectSizeFragment(true, true, result, productDetailsViewModel.product.preOrderSaleable)
                }
            }
        }
    }
}

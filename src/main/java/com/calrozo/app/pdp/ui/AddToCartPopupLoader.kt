/*
 * Prepares and shows the add-to-cart popup on a ProductDetailFragment. It fetches the customer and
 * the product details, and it requests the related panels only when the details succeed. A
 * ComposeView with AddToCartPopupTheme is attached and shown only when all three results are
 * Success. Every path that does not show the popup resets isAddingToCartInProgress at once. The
 * shown path resets it when the popup animation ends.
 */
package com.calrozo.app.pdp.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calrozo.app.R
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize

internal suspend fun ProductDetailFragment.loadAddToCartPopup(
    view: View,
    listPairs: List<Pair<ViewProduct, ViewProductSize>>
) {
    // Both fetches run before the customer check, so the product details are requested even when
    // the customer lookup fails.
    val customer = customerManager.getCustomer()
    val productDetailsResult = pdpViewModel.getProductDetails(false, false)
    if (customer is Result.Success) {
        // Created even when product details or related panels are not Success, but attached only
        // once it holds content.
        val popupView = ComposeView(requireContext())
        var hasContent = false
        if (productDetailsResult is ViewResult.Success) {
            pdpViewModel.getRelatedProductPanels(false).let { relatedResult ->
                when (relatedResult) {
                    is ViewResult.Success -> {
                        hasContent = true
                        popupView.setContent {
                            AddToCartPopupTheme(
                                listPairs = listPairs,
                                customer = customer.data,
                                productDetails = productDetailsResult.data,
                                fragment = this@loadAddToCartPopup,
                                pd = productDetailsResult,
                                relatedResult = relatedResult
                            )()
                        }
                    }

                    is ViewResult.Failure -> {}
                    is ViewResult.Progress -> binding.loaderSpinner.show()
                }
            }
        }
        // This checks whether content was set from the results fetched above.
        if (hasContent) {
            // Storing the view on the fragment lets the callbacks in AddToCartPopupContent clear
            // it when the popup closes.
            composeView = popupView
            binding.container.addView(composeView)
            composeView?.let { composeView ->
                binding.loaderSpinner.hide()
                showBottomPopup(
                    composeView,
                    true,
                    endAnimationCallback = {
                        isAddingToCartInProgress = false
                    },
                )
            }
        } else {
            isAddingToCartInProgress = false
        }
    } else {
        isAddingToCartInProgress = false
    }
}

/*
 * Shows a product's returns popup in the fragment's bottom popup area. It first loads the
 * customer, then loads resources for that customer. The popup is built only when both loads
 * succeed. If the customer load fails, a toast is shown instead: a no-connection toast for
 * NoConnectionException and a generic one for any other error. If the resources load does not
 * succeed, nothing is shown.
 */
package com.calrozo.app.pdp.ui

import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.data.model.system.StaticLink
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.part.block.PDPReturnsPopup
import com.calrozo.app.router.OpenPathConfig

internal suspend fun ProductDetailFragment.showReturnsPopupFlow(productDetails: ViewProductDetails) {
    val customerResult = customerManager.getCustomer()
    if (customerResult is Result.Success) {
        val resourcesResult = resourceManager.getResources(customerResult.data)
        if (resourcesResult is Result.Success) {
            val resources = resourcesResult.data
            val returnsPopup = PDPReturnsPopup(requireContext()).apply {
                init(productDetails, resources)

                // The terms click handler is set only when the static links map has this key;
                // without it, the terms tap does nothing.
                resources.staticLinks["deliveryAndReturnsLink"]?.let { deliveryAndReturnsLink ->
                    setOnReadTermsAndConditionsClickListener { openDeliveryLink(deliveryAndReturnsLink) }
                }
                setOnCloseButtonClickListener { hideBottomPopup() }
            }
            // Whether the popup also offers a checkout action depends on the bottom bar section
            // for the currently selected size.
            val withGoToCheckout = binding.bottomBar.canShowSection(
                productDetails, pdpViewModel.selectedProductSize)
            showBottomPopup(returnsPopup, withGoToCheckout, true)
        }
    } else if (customerResult is Result.Failure) {
        // If the fragment is detached or its activity is not a BaseActivity, the cast gives null
        // and no toast appears.
        val baseActivity = activity as? BaseActivity
        if (customerResult.e is NoConnectionException) {
            baseActivity?.showNoInternetConnectionToast()
        } else {
            baseActivity?.showSomethingWentWrongToast()
        }
    }
}

private fun ProductDetailFragment.hideBottomPopup() {
    binding.bottomPopup.hidePopup()
}

private fun ProductDetailFragment.openDeliveryLink(deliveryAndReturnsLink: StaticLink) {
    router.openPath(OpenPathConfig(deliveryAndReturnsLink.url))
}

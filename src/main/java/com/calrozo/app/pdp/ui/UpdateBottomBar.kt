/*
 * Decides whether the product page's bottom bar is shown or hidden after it fetches the customer
 * and the product details, and routes every failure result or thrown exception to the optional
 * error callback.
 */
package com.calrozo.app.pdp.ui

import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult

suspend fun updateBottomBar(
    fragment: ProductDetailFragment,
    errorCallback: ((Throwable) -> Unit)?,
    duration: Long,
    endAnimationCallback: (() -> Unit)?
) {
    try {
        when (val customerResult = fragment.customerManager.getCustomer()) {
            is Result.Success -> {
                // Only Success and Failure act here, so any other ViewResult state leaves the bar
                // untouched.
                when (val productDetails = fragment.pdpViewModel.getProductDetails()) {
                    is ViewResult.Success -> with(fragment) {
                        val productDetailsData = productDetails.data
                        // With no current layout nothing changes. If the layout allows the bar and
                        // canShowSection passes, the bar is shown; if the layout forbids it, it is
                        // hidden; if only canShowSection fails, the bar stays as it is.
                        currentPDPLayout?.let {
                            if ((it.canShowBottomBar() && (binding.bottomBar.canShowSection(
                                    productDetailsData,
                                    pdpViewModel.selectedProductSize
                                )))
                            ) {
                                showBottomBar(
                                    productDetailsData,
                                    customerResult.data,
                                    duration,
                                    endAnimationCallback
                                )
                            } else if (!it.canShowBottomBar()) {
                                hideBottomBar(duration, endAnimationCallback = endAnimationCallback)
                            }
                        }
                    }
                    is ViewResult.Failure -> errorCallback?.invoke(productDetails.e)
                    else -> {
                    }
                }
            }
            is Result.Failure -> errorCallback?.invoke(customerResult.e)
        }
    } catch (e: Exception) {
        // Exceptions from either lookup or from showing or hiding also end here, and a null
        // callback drops them silently.
        errorCallback?.invoke(e)
    }
}

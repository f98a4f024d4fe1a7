/*
 * Picks which back-in-stock popup to show for a product from the current customer's login state.
 */
package com.calrozo.app.outfit.ui

import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.Result

internal suspend fun emailMeWhenBackInStock(fragment: OutfitFragment, productCode: String) {
    // If the customer lookup fails, a generic error toast is shown, but only when the host is a
    // MainActivity.
    when (val customer = fragment.customerManager.getCustomer()) {
        is Result.Success -> {
            if (customer.data.isLoggedIn) {
                fragment.showStockSubscribePopup(productCode)
            } else {
                fragment.subscribeStockGuestPopup(productCode)
            }
        }
        is Result.Failure -> {
            (fragment.activity as? MainActivity)?.showSomethingWentWrongToast()
        }
    }
}

/*
 * Fetches the customer and opens the stock-alert popup, using the guest version when not logged
 * in. Nothing happens if the fetch fails.
 */
package com.calrozo.app.outfit.ui

import com.calrozo.app.core.util.Result

internal suspend fun OutfitFragment.notifyWhenArrives(productCode: String) {
    val result = customerManager.getCustomer()
    if (result is Result.Success) {
        if (result.data.isLoggedIn) {
            showStockSubscribePopup(productCode)
        } else {
            subscribeStockGuestPopup(productCode)
        }
    }
}

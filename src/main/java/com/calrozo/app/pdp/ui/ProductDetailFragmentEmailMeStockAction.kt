/*
 * Runs the stock-alert click as a suspend action. It shows the bottom popup and loads the
 * customer. A logged-in customer gets the subscribe popup and anyone else gets the guest
 * subscription. A failed lookup only shows the generic error toast.
 */
package com.calrozo.app.pdp.ui

import android.view.View
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.Result
import kotlinx.coroutines.CoroutineScope

internal class EmailMeStockAction(private val productCode: String, private val fragment: ProductDetailFragment) :
    (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        fragment.binding.bottomPopup.visibility = View.VISIBLE
        when (val result = fragment.customerManager.getCustomer()) {
            is Result.Success -> {
                if (result.data.isLoggedIn) {
                    fragment.showStockSubscribePopup(productCode)
                } else {
                    fragment.subscribeStockGuest(productCode)
                }
            }

            is Result.Failure -> {
                (fragment.activity as? MainActivity)?.showSomethingWentWrongToast()
            }
        }
    }
}

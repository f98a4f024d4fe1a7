/*
 * Fetches the current customer and, only when that succeeds, builds the product page UI from the
 * given details and customer data; a failed fetch returns without building anything.
 */
package com.calrozo.app.pdp.ui

import com.calrozo.app.core.util.Result
import com.calrozo.app.pdp.ui.model.ViewProductDetails

class LoadCustomerAction(private val outerFragment: ProductDetailFragment, private val productDetails: ViewProductDetails) {

    suspend fun execute() {
        onResume(productDetails)
    }

    private suspend fun onResume(productDetails: ViewProductDetails) {
        val customerData = outerFragment.customerManager.getCustomer()
        if (customerData is Result.Success) {
            outerFragment.buildUI(productDetails, customerData.data)
        }
    }

}

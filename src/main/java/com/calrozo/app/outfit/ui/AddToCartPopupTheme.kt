/*
 * Wraps AddToCartPopupContent in AppTheme so the popup is drawn with the app theme. It takes the
 * same six constructor values and passes them through unchanged.
 */
package com.calrozo.app.outfit.ui

import androidx.compose.runtime.Composable

import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection

/**
 * Wraps the add-to-cart popup content in the app theme.
 */
internal class AddToCartPopupTheme(
    private val listPairs: List<Pair<ViewProduct, ViewProductSize>>,
    private val customer: Customer,
    private val productDetails: ViewProductDetails,
    private val fragment: OutfitFragment,
    private val pd: ViewResult<ViewProductDetails>,
    private val result: ViewResult<List<ViewRelatedProductCollection>>
) {
    @Composable
    fun Content() {
        // A new AddToCartPopupContent is created on each composition of this function. That class
        // keeps only its constructor values, so each instance renders the same popup for the same
        // inputs.
        AppTheme {
            AddToCartPopupContent(this@AddToCartPopupTheme.listPairs, this@AddToCartPopupTheme.customer, this@AddToCartPopupTheme.productDetails, this@AddToCartPopupTheme.fragment, this@AddToCartPopupTheme.pd, this@AddToCartPopupTheme.result).Content()
        }
    }
}

/*
 * Wraps AddToCartPopupContent in AppTheme and forwards the same six arguments unchanged.
 * loadAddToCartPopup creates this class and calls invoke inside ComposeView.setContent, so the
 * theme is applied around the whole popup.
 */
package com.calrozo.app.pdp.ui

import androidx.compose.runtime.Composable
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection

internal class AddToCartPopupTheme(
    private val listPairs: List<Pair<ViewProduct, ViewProductSize>>,
    private val customer: Customer,
    private val productDetails: ViewProductDetails,
    private val fragment: ProductDetailFragment,
    private val pd: ViewResult<ViewProductDetails>,
    private val relatedResult: ViewResult<List<ViewRelatedProductCollection>>
) {
    @Composable
    operator fun invoke() {
        // The content is both constructed and invoked inside the AppTheme lambda.
        AppTheme {
            AddToCartPopupContent(
                listPairs,
                customer,
                productDetails,
                fragment,
                pd,
                relatedResult
            )()
        }
    }
}

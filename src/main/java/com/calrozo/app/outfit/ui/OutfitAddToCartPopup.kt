/*
 * Compose entry for the outfit screen's add-to-cart popup. It passes the outfit's product and size
 * pairs, the customer, the product details and both result states, together with the receiving
 * fragment, to a new AddToCartPopupContent. It then calls Content on that object.
 */
package com.calrozo.app.outfit.ui

import androidx.compose.runtime.Composable
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection

/**
 * The outfit screen's add-to-cart popup: the popup content bound to this fragment.
 */
@Composable
internal fun OutfitFragment.OutfitAddToCartPopup(
    outfitProducts: List<Pair<ViewProduct, ViewProductSize>>,
    customer: Customer,
    productDetails: ViewProductDetails,
    productResult: ViewResult<ViewProductDetails>,
    relatedProducts: ViewResult<List<ViewRelatedProductCollection>>
) {
    AddToCartPopupContent(outfitProducts, customer, productDetails, this, productResult, relatedProducts).Content()
}

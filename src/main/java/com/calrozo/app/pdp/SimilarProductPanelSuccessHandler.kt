/*
 * Fills one similar-products collection from recommendation SDK panels and resumes the suspended
 * caller with it. The first panel whose id equals the collection code and which has products is
 * converted product by product into a domain Product. Each Product then becomes a ViewProduct
 * checked against the wishlist, and the result replaces the collection's product list in place. If
 * no panel matches, the collection is returned unchanged.
 */
package com.calrozo.app.pdp

import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.domain.model.DeliveryMethod
import com.calrozo.app.pdp.domain.model.Product
import com.calrozo.app.pdp.domain.model.ReturnInformation
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewSimilarProductCollection
import com.calrozo.app.pdp.ui.model.toViewProduct
import com.calrozo.app.wishlist.domain.model.WishlistItems
import com.dalmetec.sdk.recommendation.data.model.RecommendationPanel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SimilarProductPanelSuccessHandler(
    private val similarCollection: ViewSimilarProductCollection,
    private val continuation: Continuation<ViewResult<ViewSimilarProductCollection>>,
    private val customer: Customer,
    private val wishlistResult: Result<WishlistItems>,
    private val model: PDPViewModel
) : (List<RecommendationPanel>) -> Unit {

    override fun invoke(panelList: List<RecommendationPanel>) {
        panelList.firstOrNull {
            // isNullOrEmpty rejects null data, null products and an empty list, so a matched panel
            // always has at least one product.
            it.panelId == similarCollection.code && !it.data?.products.isNullOrEmpty()
        }?.apply {
            val productsData = data?.products ?: listOf()
            // The mapped products are copied into a new mutable list that becomes the collection's
            // products.
            val newProductsList = mutableListOf<ViewProduct>().apply {
                addAll(
                    productsData.map { product ->
                        val designer = product.attrs?.getOrDefault("designer", null)
                        // Attribute lookups give null when attrs is absent or the key is missing.
                        // Defaults fill the gaps below: an empty designer, the main image as the
                        // small image, and not on sale.
                        val smallImage = product.attrs?.getOrDefault("small_image", null)
                        val isOnSale = product.attrs?.getOrDefault("is_sale", null)

                        // Same positional layout as the related-panels mapping: the name and the
                        // currency are each passed twice, the image four times and both prices
                        // twice, and the rest are fixed placeholders. toViewProduct needs
                        // wishlistResult to be a Result.Success, because it is cast directly.
                        Product(
                            product.sku,
                            product.name,
                            product.name,
                            (designer?.value as String?) ?: "",
                            null,
                            null,
                            product.url,
                            product.image,
                            (smallImage?.value as String?) ?: product.image,
                            product.image,
                            product.image,
                            product.originalPrice,
                            product.originalPrice,
                            product.price,
                            product.price,
                            customer.environment.currency,
                            customer.environment.currency,
                            (isOnSale?.value as Boolean?) ?: false,
                            true,
                            false,
                            null,
                            null,
                            ReturnInformation("", "", ""),
                            DeliveryMethod("", ""),
                            false,
                            false,
                            null,
                            "",
                            false,
                            0
                        ).toViewProduct(
                            wishlistItems = (wishlistResult as Result.Success<WishlistItems>).data,
                            wishlistProductChecker = model.wishlistManager
                        )
                    }
                )
            }
            // This changes the collection passed to the constructor, so any other holder of that
            // object sees the new products.
            similarCollection.products = newProductsList
        }

        // Every path that does not throw resumes with Success and the same collection instance,
        // whether a panel matched or not.
        continuation.resume(ViewResult.Success(similarCollection))
    }
}

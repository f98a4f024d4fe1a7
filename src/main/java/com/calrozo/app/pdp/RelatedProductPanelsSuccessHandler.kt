/*
 * Fills the product page's recommendation-type related-product collections from panels returned by
 * the recommendation SDK, then resumes the suspended caller. For each such collection it picks one
 * panel and converts that panel's products into domain Product objects with mostly fixed defaults.
 * These then become ViewProduct entries marked against the wishlist, and they replace the
 * collection's product list in place. The same ViewProductDetails instance is changed and its
 * collections are returned, so a collection with no matching panel keeps its previous products.
 */
package com.calrozo.app.pdp

import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.domain.model.DeliveryMethod
import com.calrozo.app.pdp.domain.model.Product
import com.calrozo.app.pdp.domain.model.ReturnInformation
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import com.calrozo.app.pdp.ui.model.toViewProduct
import com.calrozo.app.pdp.ui.part.block.RelatedProductsPanels
import com.calrozo.app.wishlist.domain.model.WishlistItems
import com.dalmetec.sdk.recommendation.data.model.RecommendationPanel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RelatedProductPanelsSuccessHandler(
    private val viewProductDetails: ViewProductDetails,
    private val continuation: Continuation<ViewResult<List<ViewRelatedProductCollection>>>,
    private val isBasePdp: Boolean,
    private val customer: Customer,
    private val wishlistResult: Result<WishlistItems>,
    private val model: PDPViewModel
) : (List<RecommendationPanel>) -> Unit {

    override fun invoke(panelList: List<RecommendationPanel>) {
        // Only collections whose type equals the RECOMMEND type name are touched. Every other
        // collection reaches the result as it was.
        viewProductDetails.relatedProductCollections.filter { it.type == RelatedProductsPanels.RelatedProductsPanelsType.RECOMMEND.typeName }
            .forEach { viewRelatedProductCollection ->
                panelList.firstOrNull {
                    // On a base product page, a panel matches when its id equals the collection
                    // code and it carries a non-empty product list. Null data or products also
                    // fail, because null == false is false.
                    if (isBasePdp) {
                        it.panelId == viewRelatedProductCollection.code && it.data?.products?.isEmpty() == false
                    } else {
                        // Otherwise the first panel with this fixed id is used for every recommend
                        // collection, and its products are not checked. Each such collection
                        // therefore gets the same list, which may be empty.
                        it.panelId == "pdp-you-might-like-panel-a"
                    }
                }?.apply {
                    // Null data or products becomes an empty list, which clears a collection that
                    // matched a panel.
                    val productsData = data?.products ?: listOf()
                    val newProductsList = mutableListOf<ViewProduct>().apply {
                        addAll(
                            productsData.map { product ->
                                val designer = product.attrs?.getOrDefault("designer", null)
                                // These attribute lookups give null when attrs is missing or lacks
                                // the key. Defaults fill the gaps below: an empty designer, the
                                // main image as the small image, and not on sale.
                                val smallImage = product.attrs?.getOrDefault("small_image", null)
                                val isOnSale = product.attrs?.getOrDefault("is_sale", null)

                                // Arguments are positional. The name fills two slots, the image
                                // four, the original price and the price two each, and the
                                // customer's environment currency two. Other fields get fixed
                                // placeholder values. The cast below requires wishlistResult to be
                                // a Result.Success whenever a panel matches.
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
                    // This replaces the collection's products rather than adding to them, changing
                    // the object that viewProductDetails holds.
                    viewRelatedProductCollection.products = newProductsList
                }
            }
        // Reached whether or not any panel matched. The result is the full collection list,
        // including collections that are not of the recommend type.
        continuation.resume(ViewResult.Success(viewProductDetails.relatedProductCollections))
    }
}

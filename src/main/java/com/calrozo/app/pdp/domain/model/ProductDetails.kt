/*
 * Holds in one value the data a product detail screen reads: the product, its media, colours,
 * sizes, stock and delivery flags, return notes, links and related collections. The Gson
 * annotation maps the JSON key "listings" onto categoryList. Other properties keep their own names
 * as keys.
 */
package com.calrozo.app.pdp.domain.model

import com.calrozo.app.core.data.model.system.ApiLink
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization walks every property, so nested types such as Product, ProductMediaGallery or
 * ApiLink must also be Serializable at runtime, or writing throws NotSerializableException.
 * equals, hashCode and copy cover all constructor properties. Changing a var alters the hash of an
 * instance already stored in a hash set.
 */
data class ProductDetails(
    var product: Product,
    var productDetailDescription: ProductDetailDescription,
    var notes: List<String>,
    var additionalDescription: String?,
    var descriptionVideoLink: ApiLink?,
    var mediaGallery: ProductMediaGallery,
    var productColors: List<ProductColor>,
    var matchingItems: List<MatchingItem>,
    var productSizes: List<ProductSize>,
    var isOneSize: Boolean,
    var isPreview: Boolean,
    var isSoldOut: Boolean,
    var isSaleable: Boolean,
    var isStockSubscriptionAllowed: Boolean,
    var isAddToWishlistAllowed: Boolean,
    var isTeen: Boolean,
    var relatedMainProductUrl: String?,
    var isAnotherChannel: Boolean,
    var channelUrl: String,
    var channelName: String,
    var sizeGuideUrl: String?,
    var outfitUrl: String?,
    var currency: String,
    var isRestricted: Boolean,
    var relatedProductCollections: List<RelatedProductCollection>,
    var brandUrl: String?,
    var googleCategory: String?,
    var isPersonalised: Boolean,
    var isDeliverable: Boolean,
    var isReturnable: Boolean,
    var personalisedAttributes: ProductPersonalisedAttributes?,
    var hasProductDeliveryRate: Boolean,
    var isPriceIncludesTax: Boolean,
    var returnNotes: String?,
    var returnExtraNotes: String,

    var deliveryEstimate: String?,
    val additionalLinks: AdditionalLinks?,
    @field:SerializedName("listings") val categoryList: List<Category>,
    val outfitSectionProductListName: String?,
    val locationUrl: String,
    val pageTitle: String,

    val freeProductCampaignCode: String?,
    val isExclusiveProductDisallowed: Boolean,
    val saleRatio: Int,
    val paymentWidgets: List<PaymentWidget>,
    val similarProductCollection: SimilarProductCollection?
) : Serializable

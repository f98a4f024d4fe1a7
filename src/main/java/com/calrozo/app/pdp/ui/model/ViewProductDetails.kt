/*
 * Holds the product page's view-layer details model and turns it into the domain ProductDetails.
 * The class is Serializable, and Gson reads categoryList from the "listings" key. Conversion is
 * one pass: each nested view object converts itself through its own to-method or a dedicated
 * mapper. Plain values and lists of strings are handed across unchanged. The model keeps no other
 * state and needs no call order.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.core.data.model.system.ApiLink
import com.calrozo.app.pdp.data.mapper.ViewPaymentWidgetToModelMapper
import com.calrozo.app.pdp.data.mapper.ViewProductDetailsDescriptionToModelMapper
import com.calrozo.app.pdp.domain.model.ProductDetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable


/**
 * Java serialization of an instance only succeeds if every nested view type it holds is also
 * Serializable. The first block of properties are vars, so screens can change them after
 * construction; the later ones are read-only vals.
 */
data class ViewProductDetails(
    var product: ViewProduct,
    var viewProductDetailsDescription: ViewProductDetailDescription,
    var notes: List<String>,
    var additionalDescription: String?,
    var descriptionVideoLink: ApiLink?,
    var mediaGallery: ViewProductMediaGallery,
    var productColors: List<ViewProductColor>,
    var matchingItems: List<ViewMatchingItem>,
    var productSizes: List<ViewProductSize>,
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
    var relatedProductCollections: List<ViewRelatedProductCollection>,
    var brandUrl: String?,
    var googleCategory: String?,
    var isPersonalised: Boolean,
    var isDeliverable: Boolean,
    var isReturnable: Boolean,
    var personalisedAttributes: ViewProductPersonalisedAttributes?,
    var hasProductDeliveryRate: Boolean,
    var isPriceIncludesTax: Boolean,
    var returnNotes: String?,
    var returnExtraNotes: String,
    var deliveryEstimate: String?,
    val additionalLinks: ViewAdditionalLinks?,
    @field:SerializedName("listings") val categoryList: List<ViewCategory>,
    val outfitSectionProductListName: String?,
    val locationUrl: String,
    val pageTitle: String,
    val freeProductCampaignCode: String?,
    val isExclusiveProductDisallowed: Boolean,
    val saleRatio: Int,
    val paymentWidget: List<ViewPaymentWidget>,
    val similarProductCollection: ViewSimilarProductCollection?
) : Serializable {
    // Builds a new ProductDetails on each call and leaves this object unchanged. The description
    // and payment widgets go through newly created mapper instances. Every other nested value uses
    // its own conversion method.
    fun toProductDetails(): ProductDetails {
        // Each of these list mappings keeps element order and yields an empty list for an empty
        // input, so a product with no colours, sizes or related collections still converts.
        val colors = productColors.map { it.toProductColor() }
        val sizes = productSizes.map { it.toProductSize() }
        val relatedCollections = relatedProductCollections.map { it.toRelatedProductCollection() }
        // The Gson annotation affects only how JSON is read, so the domain categories come from
        // the same list whatever its JSON key.
        val categories = categoryList.map { it.toCategory() }
        // Arguments are positional, so their order must match the ProductDetails constructor.
        // Nullable nested values use safe calls: a null personalisedAttributes or additionalLinks
        // stays null and is not converted.
        return ProductDetails(
            product.toProduct(),
            ViewProductDetailsDescriptionToModelMapper().map(viewProductDetailsDescription),
            notes,
            additionalDescription,
            descriptionVideoLink,
            mediaGallery.toProductMediaGallery(),
            colors,
            matchingItems.map { it.toMatchingItem() },
            sizes,
            isOneSize,
            isPreview,
            isSoldOut,
            isSaleable,
            isStockSubscriptionAllowed,
            isAddToWishlistAllowed,
            isTeen,
            relatedMainProductUrl,
            isAnotherChannel,
            channelUrl,
            channelName,
            sizeGuideUrl,
            outfitUrl,
            currency,
            isRestricted,
            relatedCollections,
            brandUrl,
            googleCategory,
            isPersonalised,
            isDeliverable,
            isReturnable,
            personalisedAttributes?.toProductPersonalisedAttributes(),
            hasProductDeliveryRate,
            isPriceIncludesTax,
            returnNotes,
            returnExtraNotes,
            deliveryEstimate,
            additionalLinks?.toAdditionalLinks(),
            categories,
            outfitSectionProductListName,
            locationUrl,
            pageTitle,
            freeProductCampaignCode,
            isExclusiveProductDisallowed,
            saleRatio,
            paymentWidget.map { ViewPaymentWidgetToModelMapper().map(it) },
            null
        )
    }
}

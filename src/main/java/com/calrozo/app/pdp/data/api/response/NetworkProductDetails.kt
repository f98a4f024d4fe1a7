package com.calrozo.app.pdp.data.api.response

import com.calrozo.app.api.response.system.NetworkApiLink
import com.calrozo.app.core.data.api.response.BaseResponseData
import com.google.gson.annotations.SerializedName

/**
 * Product detail payload. Two properties carry SerializedName with a string that differs from the property
 * name: matchingItems with "coordProducts" and categoryList with "listings". Keep those strings
 * unchanged when renaming the properties. Optional values are typed nullable, while channelUrl,
 * channelName, currency, returnExtraNotes, locationUrl and pageTitle are declared non-null.
 */
data class NetworkProductDetails(
    val product: NetworkProduct,
    val productDetailDescription: NetworkProductDetailDescription,
    val notes: List<String>,
    val additionalDescription: String?,
    val descriptionVideoLink: NetworkApiLink?,
    val mediaGallery: NetworkProductMediaGallery,
    val productColors: List<NetworkProductColor>,
    @SerializedName("coordProducts")
    val matchingItems: List<NetworkMatchingItem>,
    val productSizes: List<NetworkProductSize>,
    val isOneSize: Boolean,
    val isPreview: Boolean,
    val isSoldOut: Boolean,
    val isSaleable: Boolean,
    val isStockSubscriptionAllowed: Boolean,
    val isAddToWishlistAllowed: Boolean,
    val isTeen: Boolean,
    val relatedMainProductUrl: String?,
    val isAnotherChannel: Boolean,
    val channelUrl: String,
    val channelName: String,
    val sizeGuideUrl: String?,
    val outfitUrl: String?,
    val currency: String,
    val isRestricted: Boolean,
    val relatedProductCollections: List<NetworkRelatedProductCollection>,
    val brandUrl: String?,
    val googleCategory: String?,
    val isPersonalised: Boolean,
    val isDeliverable: Boolean,
    val isReturnable: Boolean,
    val personalisedAttributes: NetworkProductPersonalisedAttributes?,
    val hasProductDeliveryRate: Boolean,
    val isPriceIncludesTax: Boolean,
    val returnNotes: String?,
    val returnExtraNotes: String,
    val deliveryEstimate: String?,
    val additionalLinks: NetworkAdditionalLinks?,
    @SerializedName("listings")
    val categoryList: List<NetworkCategory>,
    val outfitSectionProductListName: String?,
    val locationUrl: String,
    val pageTitle: String,
    val freeProductCampaignCode: String?,
    val isExclusiveProductDisallowed: Boolean,
    val saleRatio: Int,
    val paymentWidgets: List<NetworkPaymentWidget>,
    val similarProductCollection: NetworkSimilarProductCollection?,
) : BaseResponseData()

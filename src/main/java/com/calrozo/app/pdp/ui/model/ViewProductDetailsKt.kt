/*
 * Turns a ProductDetails domain object into the ViewProductDetails UI model. Nested lists are
 * mapped element by element, nullable nested objects stay null through safe calls, and plain
 * fields are copied as they are. The wishlist items and checker reach only the main product and
 * the related collections.
 */
@file:JvmName("ViewProductDetailsKt")

package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.data.mapper.PaymentWidgetToViewMapper
import com.calrozo.app.pdp.data.mapper.ProductDetailsDescriptionToViewMapper
import com.calrozo.app.pdp.domain.model.ProductDetails
import com.calrozo.app.wishlist.WishlistProductChecker
import com.calrozo.app.wishlist.domain.model.WishlistItems

fun ProductDetails.toViewProductDetails(
    wishlistItems: WishlistItems,
    wishlistProductChecker: WishlistProductChecker
): ViewProductDetails {
    // Each list keeps its order and length, and an empty list maps to an empty list.
    val viewSizes = productSizes.map { it.toViewProductSize() }
    val viewColors = productColors.map { it.toViewProductColor() }
    val viewRelatedCollections = relatedProductCollections.map { it.toViewRelatedProductCollection(wishlistItems, wishlistProductChecker) }
    val viewCategories = categoryList.map { it.toViewCategory() }
    // Arguments are positional, so their order must follow the ViewProductDetails constructor;
    // swapping two neighbours of the same type, such as the Boolean flags, would still compile but
    // fill the wrong fields.
    val view = ViewProductDetails(
        product.toViewProduct(wishlistItems, wishlistProductChecker),
        ProductDetailsDescriptionToViewMapper().map(productDetailDescription),
        notes,
        additionalDescription,
        descriptionVideoLink,
        mediaGallery.toViewMediaGallery(),
        viewColors,
        matchingItems.map { it.toViewMatchingItem() },
        viewSizes,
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
        viewRelatedCollections,
        brandUrl,
        googleCategory,
        isPersonalised,
        isDeliverable,
        isReturnable,
        personalisedAttributes?.toViewProductPersonalisedAttributes(),
        hasProductDeliveryRate,
        isPriceIncludesTax,
        returnNotes,
        returnExtraNotes,
        deliveryEstimate,
        additionalLinks?.toViewAdditionalLinks(),
        viewCategories,
        outfitSectionProductListName,
        locationUrl,
        pageTitle,
        freeProductCampaignCode,
        isExclusiveProductDisallowed,
        saleRatio,
        paymentWidgets.map {
            // A new mapper instance is built for every widget, and another one is built for the
            // description above.
            PaymentWidgetToViewMapper().map(it)
        }, similarProductCollection?.toViewSimilarProductCollection()
    )
    return view
}

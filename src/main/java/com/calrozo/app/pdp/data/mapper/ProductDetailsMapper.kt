/*
 * Builds the full product-details domain model from the network response, handing each nested
 * object to its own mapper and copying flags, URLs and texts unchanged. Lists go through
 * ListMapperImpl wrapped around an element mapper. Optional nested objects such as the video link,
 * personalised attributes, additional links and similar products are mapped only when present, so
 * null stays null. Payment widgets are the one place where a failing element is dropped instead of
 * failing the whole mapping.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkProductDetails
import com.calrozo.app.pdp.domain.model.ProductDetails
import com.calrozo.app.resources.data.mapper.ApiLinkMapper

class ProductDetailsMapper : Mapper<NetworkProductDetails, ProductDetails> {
    /**
     * Every nested mapper is created inline on each call, so this class keeps no state between
     * calls. An exception from the required nested mappers (product, description, gallery and the
     * list mappers) stops the whole mapping.
     */
    override fun map(input: NetworkProductDetails): ProductDetails {
        return ProductDetails(
            product = ProductMapper().map(input.product),
            productDetailDescription = ProductDetailDescriptionMapper().map(input.productDetailDescription),
            notes = input.notes,
            additionalDescription = input.additionalDescription,
            descriptionVideoLink = input.descriptionVideoLink?.let { ApiLinkMapper().map(it) },
            mediaGallery = ProductMediaGalleryMapper().map(input.mediaGallery),
            productColors = ListMapperImpl(ProductColorMapper()).map(input.productColors),
            matchingItems = ListMapperImpl(MatchingItemMapper()).map(input.matchingItems),
            productSizes = ListMapperImpl(ProductSizeMapper()).map(input.productSizes),
            isOneSize = input.isOneSize,
            isPreview = input.isPreview,
            isSoldOut = input.isSoldOut,
            isSaleable = input.isSaleable,
            isStockSubscriptionAllowed = input.isStockSubscriptionAllowed,
            isAddToWishlistAllowed = input.isAddToWishlistAllowed,
            isTeen = input.isTeen,
            relatedMainProductUrl = input.relatedMainProductUrl,
            isAnotherChannel = input.isAnotherChannel,
            channelUrl = input.channelUrl,
            channelName = input.channelName,
            sizeGuideUrl = input.sizeGuideUrl,
            outfitUrl = input.outfitUrl,
            currency = input.currency,
            isRestricted = input.isRestricted,
            relatedProductCollections = ListMapperImpl(RelatedProductCollectionMapper()).map(
                input.relatedProductCollections
            ),
            brandUrl = input.brandUrl,
            googleCategory = input.googleCategory,
            isPersonalised = input.isPersonalised,
            isDeliverable = input.isDeliverable,
            isReturnable = input.isReturnable,
            personalisedAttributes = input.personalisedAttributes?.let {
                // Personalised attributes are mapped only when the response has them; otherwise
                // the domain field stays null.
                ProductPersonalisedAttributesMapper().map(
                    it
                )
            },
            hasProductDeliveryRate = input.hasProductDeliveryRate,
            isPriceIncludesTax = input.isPriceIncludesTax,
            returnNotes = input.returnNotes,
            returnExtraNotes = input.returnExtraNotes,
            deliveryEstimate = input.deliveryEstimate,
            additionalLinks = input.additionalLinks?.let { AdditionalLinksMapper().map(it) },
            categoryList = ListMapperImpl(CategoryMapper()).map(input.categoryList),
            outfitSectionProductListName = input.outfitSectionProductListName,
            locationUrl = input.locationUrl,
            pageTitle = input.pageTitle,
            freeProductCampaignCode = input.freeProductCampaignCode,
            isExclusiveProductDisallowed = input.isExclusiveProductDisallowed,
            saleRatio = input.saleRatio,
            paymentWidgets = input.paymentWidgets.mapNotNull {
                // Only IllegalArgumentException is caught here, so any other exception from the
                // widget mapper still stops the whole mapping.
                try {
                    // For example, with three widgets where the second throws
                    // IllegalArgumentException, mapNotNull returns the first and third in their
                    // original order.
                    PaymentWidgetMapper().map(it)
                } catch (e: IllegalArgumentException) {
                    // Returning null lets mapNotNull drop the unmappable widget while the rest of
                    // the product still maps.
                    null
                }
            },
            similarProductCollection = input.similarProductCollection?.let {
                // The similar-product collection is mapped only when present, so a missing
                // collection stays null.
                SimilarProductCollectionMapper().map(
                    it
                )
            }
        )
    }


}

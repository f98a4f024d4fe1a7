package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.Product
import com.calrozo.app.wishlist.WishlistProductChecker
import com.calrozo.app.wishlist.domain.model.WishlistItems

/**
 * Extension function to convert Product to ViewProduct including core functionality of
 * adding Wishlist status
 */
fun Product.toViewProduct(
		wishlistItems: WishlistItems,
		wishlistProductChecker: WishlistProductChecker
) =

		ViewProduct(
				code,
				name,
				defaultName,
				brand,
				badgeCode,
				badgeLabel,
				url,
				imageUrl,
				smallImageUrl,
				mediumImageUrl,
				largeImageUrl,
				price,
				displayPrice,
				salePrice,
				displaySalePrice,
				currency,
				displayCurrency,
				isSale,
				wishlistProductChecker.isProductAddedToWishlist(wishlistItems, this),
				isAddToWishlistAllowed,
				hasRegionalDelivery,
				regionalDeliveryLabel,
				label,
				returnInformation,
				deliveryMethod,
				preOrderSaleable,
				isFullCellImage,
				preOrderStockArrivalDate,
				badgeColorHexCode,
				isExclusiveProductDisallowed,
				saleRatio)

/*
 * Converts a network outfit product into the domain OutfitProduct, reusing the pdp ProductMapper
 * for the product and ProductSizeMapper over its sizes, and copying the flags and brand URL
 * unchanged.
 */
package com.calrozo.app.outfit.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.outfit.data.api.response.NetworkOutfitProduct
import com.calrozo.app.outfit.domain.model.OutfitProduct
import com.calrozo.app.pdp.data.mapper.ProductMapper
import com.calrozo.app.pdp.data.mapper.ProductSizeMapper

class OutfitProductMapper : Mapper<NetworkOutfitProduct, OutfitProduct> {

    override fun map(input: NetworkOutfitProduct): OutfitProduct {
        // Arguments are positional, so the order of the seven boolean flags must match the
        // OutfitProduct constructor or values would silently swap.
        return OutfitProduct(
            ProductMapper().map(input.product),
            input.isOneSize,
            input.isSaleable,
            input.isStockSubscriptionAllowed,
            input.isAddToWishlistAllowed,
            input.isPreview,
            input.isSoldOut,
            input.isPersonalised,
            ListMapperImpl(ProductSizeMapper()).map(input.productSizes),
            input.brandUrl
        )
    }

}

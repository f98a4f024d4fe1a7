/*
 * Assembles the outfit page model from an OutfitResponse, handing gallery, outfit and product
 * conversion to the other mappers. Products are first mapped to OutfitProduct, then wrapped as
 * OutfitItem with the response currency and a preselected size chosen by getSelectSize.
 */
package com.calrozo.app.outfit.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.outfit.data.api.response.OutfitResponse
import com.calrozo.app.outfit.domain.model.OutfitItem
import com.calrozo.app.outfit.domain.model.OutfitModel
import com.calrozo.app.outfit.domain.model.OutfitProduct
import com.calrozo.app.pdp.domain.model.ProductSize

class OutfitModelMapper : Mapper<OutfitResponse, OutfitModel> {

    override fun map(input: OutfitResponse): OutfitModel {
        // Arguments are positional; the currency passed here is also reused for every item.
        return OutfitModel(
            input.currency,
            input.displayPrice,
            OutfitMediaGalleryMapper().map(input.mediaGallery),
            OutfitMapper().map(input.outfit),
            getOutfitItems(ListMapperImpl(OutfitProductMapper()).map(input.outfitProducts), input.currency),
            input.outfitProductListName,
            input.locationUrl,
            input.pageTitle
        )
    }

    /**
     * Keeps the product order, and an empty product list yields an empty item list.
     */
    private fun getOutfitItems(
        listOutfitProducts: List<OutfitProduct>,
        currency: String
    ): List<OutfitItem> {
        val list: ArrayList<OutfitItem> = arrayListOf()
        listOutfitProducts.forEach { outfitProduct ->
            list.add(
                OutfitItem(
                    outfitProduct,
                    currency,
                    false,
                    getSelectSize(outfitProduct.productSizes, outfitProduct.isOneSize)
                )
            )
        }
        return list
    }

    /**
     * Returns null when sizes are null or empty, the first size for one-size products whatever its
     * flag, and otherwise the first selected size or null. Example: sizes [S, M selected] give M,
     * or S when isOneSize is true.
     */
    private fun getSelectSize(listSize: List<ProductSize>?, isOneSize: Boolean): ProductSize? {
        return if (listSize.isNullOrEmpty()) null
        else if (isOneSize) listSize.first()
        else listSize.firstOrNull { it.isSelected }
    }

}

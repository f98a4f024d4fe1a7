package com.calrozo.app.tracking

import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import com.calrozo.app.tracking.dto.BaseTrackingDTO
import com.calrozo.app.tracking.dto.PanelItemClickDTO
import com.calrozo.app.tracking.dto.ProductDTO

internal class PanelItemClickEvent private constructor(dto: BaseTrackingDTO? = null) :
    BaseTrackingEvent(dto) {
    override val type: TrackingEvent = TrackingEvent.PanelItemClickEvent

    companion object {
        operator fun invoke(
            collection: ViewRelatedProductCollection,
            product: ViewProduct
        ): PanelItemClickEvent {
            // Each related product gets its 0-based position in collection.products as index, so
            // three products give 0, 1, 2. Quantity is fixed at 1 and variant left null.
            val relatedProducts = collection.products.mapIndexed { index, relatedProduct ->
                ProductDTO(
                    itemName = relatedProduct.name,
                    itemBrand = relatedProduct.brand,
                    priceTotal = relatedProduct.salePrice,
                    priceReferencePeriod = relatedProduct.price,
                    strPriceReferencePeriod = relatedProduct.displayPrice,
                    category = relatedProduct.name,
                    itemVariant = null,
                    quantity = 1,
                    index = index,
                    itemSku = relatedProduct.code
                )
            }
            // The clicked product is mapped the same way but gets no index. It is sent apart from
            // the full related list and the collection code.
            return PanelItemClickEvent(
                dto = PanelItemClickDTO(
                    actual = ProductDTO(
                        itemName = product.name,
                        itemBrand = product.brand,
                        priceTotal = product.salePrice,
                        priceReferencePeriod = product.price,
                        strPriceReferencePeriod = product.displayPrice,
                        category = product.name,
                        itemVariant = null,
                        quantity = 1,
                        itemSku = product.code
                    ),
                    related = relatedProducts,
                    collectionCode = collection.code
                )
            )
        }
    }

}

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
            // Each related product gets its 0-based position in collection.products as position, so
            // three products give 0, 1, 2. Quantity is fixed at 1 and variant left null.
            val relatedProducts = collection.products.mapIndexed { index, relatedProduct ->
                ProductDTO(
                    name = relatedProduct.name,
                    brandName = relatedProduct.brand,
                    price = relatedProduct.salePrice,
                    originalPrice = relatedProduct.price,
                    displayPrice = relatedProduct.displayPrice,
                    translatedProductName = relatedProduct.name,
                    category = relatedProduct.name,
                    productCode = null,
                    quantity = 1,
                    position = index,
                    masterProductCode = relatedProduct.code
                )
            }
            // The clicked product is mapped the same way but gets no position. It is sent apart from
            // the full related list and the collection code.
            return PanelItemClickEvent(
                dto = PanelItemClickDTO(
                    product = ProductDTO(
                        name = product.name,
                        brandName = product.brand,
                        price = product.salePrice,
                        originalPrice = product.price,
                        displayPrice = product.displayPrice,
                        translatedProductName = product.name,
                        category = product.name,
                        productCode = null,
                        quantity = 1,
                        masterProductCode = product.code
                    ),
                    products = relatedProducts,
                    panelId = collection.code
                )
            )
        }
    }

}

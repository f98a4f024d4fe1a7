/*
 * Builds the impression tracking event for a product listing page by pairing each product with the
 * listing name before the data reaches the base event.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.EcommerceDataImpressionDTO
import com.calrozo.app.tracking.dto.ProductImpressionsDataDTO
import com.calrozo.app.tracking.dto.SimpleTrackingProductDTO

class ProductImpressionsPlpEvent private constructor(dto: ProductImpressionsDataDTO) : BaseTrackingEvent(dto) {
    override val type: TrackingEvent = TrackingEvent.ProductImpressionsPlpEvent

    companion object {
        /**
         * Invoking the companion replaces the private constructor, so callers write it like a
         * constructor call; an empty product list yields an event with no impressions.
         */
        operator fun invoke(listingName: String, products: List<SimpleTrackingProductDTO>) : ProductImpressionsPlpEvent {
            return ProductImpressionsPlpEvent(ProductImpressionsDataDTO(products.map { product ->
                EcommerceDataImpressionDTO(listingName, product)
            }))
        }
    }
}

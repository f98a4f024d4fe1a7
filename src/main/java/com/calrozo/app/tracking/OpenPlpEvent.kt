/*
 * Product-listing open event: invoke maps each visible product to a ProductDTO, tags it with its
 * position in the whole listing, and packs the list with the listing's name and code into one DTO.
 */
package com.calrozo.app.tracking

import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.plp.ui.model.ViewProductListing
import com.calrozo.app.tracking.dto.ProductDTO
import com.calrozo.app.tracking.dto.plp.OpenPlpDTO

class OpenPlpEvent private constructor(dto: OpenPlpDTO) : BaseTrackingEvent(dto) {
    companion object {
        operator fun invoke(
            productListing: ViewProductListing,
            products: List<ViewProduct>,
            startIndex: Int
        ): OpenPlpEvent {
            val list = mutableListOf<ProductDTO>()
            // Position is one-based and offset by startIndex, so with startIndex 20 the first
            // product gets 21 and the third gets 23; name and code each fill two slots, and the
            // constant 1 and three nulls fill the rest.
            products.forEachIndexed { i, p ->
                list.add(
                    ProductDTO(
                        p.name,
                        p.brand,
                        p.salePrice,
                        p.price,
                        p.displayPrice,
                        p.name,
                        p.code,
                        p.code,
                        1,
                        null,
                        null,
                        null,
                        startIndex + i + 1
                    )
                )
            }

            val listingName = productListing.googleListingName

            // toList() hands over a read-only copy, and an empty products list gives an empty
            // products list.
            val dto = OpenPlpDTO(
                listingName = listingName,
                listingCode = productListing.listing.code,
                products = list.toList()
            )

            return OpenPlpEvent(dto)
        }
    }

    override val type = TrackingEvent.OpenPlpEvent
}

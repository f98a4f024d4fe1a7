/*
 * Turns displayed products, the search type, the search value and optional filters into a search
 * view tracking event. Each ViewProduct becomes a ProductDTO in list order, and the mapped list is
 * wrapped in a SearchDTO payload.
 */
package com.calrozo.app.tracking

import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.tracking.dto.BaseTrackingDTO
import com.calrozo.app.tracking.dto.ProductDTO
import com.calrozo.app.tracking.dto.SearchDTO
import com.dalmetec.sdk.device.data.model.activity.data.search.DeviceActivitySearchTerm

/**
 * The constructor is private, so events are created only through the companion invoke, which
 * always passes a SearchDTO.
 */
class SearchViewEvent private constructor(payload: BaseTrackingDTO? = null) : BaseTrackingEvent(payload) {
    override val type = TrackingEvent.SearchViewEvent

    companion object {
        /**
         * Position is each product's zero-based list index, so the third product reports 2. An
         * empty list yields an empty products list, and filters stay null unless given.
         */
        operator fun invoke(
            products: List<ViewProduct>,
            searchType: DeviceActivitySearchTerm.Type,
            searchValue: String,
            filters: List<String>? = null
        ) = SearchViewEvent(
            SearchDTO(
                products = products
                    .mapIndexed { index, viewProduct ->
                        // The product name is also passed as the category
                        ProductDTO(
                            viewProduct.name,
                            viewProduct.brand,
                            viewProduct.salePrice,
                            viewProduct.price,
                            viewProduct.displayPrice,
                            viewProduct.name,
                            null,
                            viewProduct.code,
                            1,
                            position = index
                        )
                    },
                searchType = searchType,
                searchValue = searchValue,
                filters = filters
            )
        )
    }
}

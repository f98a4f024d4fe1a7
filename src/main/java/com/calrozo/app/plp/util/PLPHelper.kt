/*
 * Turns a product listing into tracking screen data for the listing page.
 */
package com.calrozo.app.plp.util

import com.calrozo.app.plp.ui.model.ViewProductListing
import com.calrozo.app.tracking.PLPScreenData

class PLPHelper {

    companion object {
        /**
         * Merchandising stays null when the listing has none.
         */
        fun getScreenData(productListing: ViewProductListing) = PLPScreenData(
            productListing.locationUrl,
            productListing.pageTitle,
            productListing.listing.name,
            productListing.merchandising?.toMerchandising()
        )
    }
}

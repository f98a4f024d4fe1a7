/*
 * Product-listing screen data with the listing name and optional merchandising, which may be null.
 */
package com.calrozo.app.tracking

import com.calrozo.app.plp.domain.model.Merchandising

class PLPScreenData(
    location: String,
    title: String,
    val listingName: String,
    val merchandising: Merchandising?
) : BaseTrackingScreenData(location, title) {

    override val pageType: PageType = PageType.ProductListing
}

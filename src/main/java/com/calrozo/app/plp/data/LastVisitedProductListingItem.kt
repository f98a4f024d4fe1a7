/*
 * One step of a visited-listing trail: its area, plus an optional type and start flag.
 */
package com.calrozo.app.plp.data

data class LastVisitedProductListingItem(
    var type: String? = null,
    var area: String,
    var isStartLastVisitedProducts: Boolean? = null
)

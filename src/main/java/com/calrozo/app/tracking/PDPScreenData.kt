/*
 * Product-detail screen data carrying the product code and its price as a Float.
 */
package com.calrozo.app.tracking

class PDPScreenData(
    location: String,
    title: String,
    val productCode: String,
    val price: Float
) : BaseTrackingScreenData(location, title) {

    override val pageType: PageType = PageType.ProductDetails

}

/*
 * Outfit screen data: just location and title, tagged with the Outfit page type.
 */
package com.calrozo.app.tracking

class OutfitScreenData(
    location: String,
    title: String
) : BaseTrackingScreenData(location, title) {

    override val pageType: PageType = PageType.Outfit

}

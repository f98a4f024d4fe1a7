/*
 * Screen data with the default page type for ordinary screens.
 */
package com.calrozo.app.tracking

public class TrackingScreenData(location: String, title: String): BaseTrackingScreenData(location, title) {
    override val pageType: PageType = PageType.Default
}

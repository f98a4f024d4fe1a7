/*
 * Sealed base for screen tracking data, holding a location and a title plus a PageType that each
 * subclass provides.
 */
package com.calrozo.app.tracking

sealed class BaseTrackingScreenData(val location: String, val title: String) {

    abstract val pageType: PageType
}

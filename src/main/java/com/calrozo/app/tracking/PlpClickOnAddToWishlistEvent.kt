/*
 * Tracking event typed PlpClickOnAddToWishlistEvent; it passes no DTO at all.
 */
package com.calrozo.app.tracking

internal class PlpClickOnAddToWishlistEvent : BaseTrackingEvent() {
    override val type: TrackingEvent = TrackingEvent.PlpClickOnAddToWishlistEvent
}

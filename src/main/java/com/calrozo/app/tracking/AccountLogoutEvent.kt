/*
 * Logout tracking event, tagged AccountLogout, that carries a null DTO.
 */
package com.calrozo.app.tracking

class AccountLogoutEvent : BaseTrackingEvent() {

    override val type = TrackingEvent.AccountLogout
}

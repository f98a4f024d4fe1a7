/*
 * Defines the registration tracking event, tagged TrackingEvent.AccountRegistration, which has the
 * same shape as the login event but its own DTO type.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.AccountRegistrationTrackingDTO

class AccountRegistrationTrackingEvent : BaseTrackingEvent {

    override val type = TrackingEvent.AccountRegistration

    constructor(dto: AccountRegistrationTrackingDTO) : super(dto)

    companion object {

        // The companion invoke makes the class callable with the four raw values and passes them
        // to the DTO in the same order.
        operator fun invoke(
            label: String?,
            value: String?,
            interactive: Boolean,
            isSocial: Boolean
        ): AccountRegistrationTrackingEvent {
            return AccountRegistrationTrackingEvent(AccountRegistrationTrackingDTO(
                    label,
                    value,
                    interactive,
                    isSocial
            ))
        }
    }
}

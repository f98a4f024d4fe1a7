/*
 * Defines the login tracking event, tagged TrackingEvent.AccountLogin, whose payload is an
 * AccountLoginTrackingDTO.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.AccountLoginTrackingDTO

class AccountLoginTrackingEvent : BaseTrackingEvent {

    override val type = TrackingEvent.AccountLogin

    constructor(dto: AccountLoginTrackingDTO) : super(dto)

    companion object {

        // Lets callers write AccountLoginTrackingEvent(label, value, interactive, isSocial), and
        // puts the four values into the DTO in that same order.
        operator fun invoke(
            label: String?,
            value: String?,
            interactive: Boolean,
            isSocial: Boolean
        ): AccountLoginTrackingEvent {
            return AccountLoginTrackingEvent(AccountLoginTrackingDTO(
                    label,
                    value,
                    interactive,
                    isSocial
            ))
        }
    }
}

/*
 * Holds contact-page data as plain Serializable value classes: one record combining offline
 * status, time values, schedule, phone, email and social entries and a customer, plus a nested
 * record for each entry kind.
 */
package com.calrozo.app.contactus.ui.model

import com.calrozo.app.customer.domain.model.Customer
import java.io.Serializable

/**
 * Java serialization also writes the customer, so it works only if Customer is Serializable too.
 * Most fields are var, so equals and hashCode change when they are changed.
 */
data class ViewContactUs(
    var isOffline: Boolean,
    var currentTime: String,
    var dateTimeFormat: String,
    var phoneOpenTimeLeftInMinutes: Int,
    var chatOpenTimeLeftInMinutes: Int,
    var schedule: List<ViewScheduleItem>,
    var phones: Map<String, ViewPhoneNumber>,
    var emails: List<ViewEmail>,
    var socials: List<ViewSocial>,
    val locationUrl: String,
    val pageTitle: String,
    val customer: Customer
) : Serializable {

    data class ViewSocial(
        var type: String,
        var label: String,
        var url: String
    ) : Serializable

    data class ViewScheduleItem(
        var formattedFromDateTime: String,
        var formattedToDateTime: String,
        var label: String
    ) : Serializable

    data class ViewEmail(
        var email: String,
        var label: String
    ) : Serializable

    data class ViewPhoneNumber(
        var number: String,
        var label: String
    ) : Serializable
}

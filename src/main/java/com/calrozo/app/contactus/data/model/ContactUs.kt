/*
 * Holds the contact page data built by ContactUsMapper, with phones keyed by the response's own
 * map keys. Serializing it also requires its nested ScheduleItem, PhoneNumber and Email types to
 * be Serializable, which they are.
 */
package com.calrozo.app.contactus.data.model

import java.io.Serializable

data class ContactUs(
    var isOffline: Boolean,
    var currentTime: String,
    var dateTimeFormat: String,
    var phoneOpenTimeLeftInMinutes: Int,
    var chatOpenTimeLeftInMinutes: Int,
    var schedule: List<ScheduleItem>,
    var phones: Map<String, PhoneNumber>,
    var emails: List<Email>,
    var socials: List<Social>,
    val locationUrl: String,
    val pageTitle: String,
) : Serializable

/*
 * Maps the data-layer contact models to their ViewContactUs screen counterparts, one extension per
 * type, copying field for field with no filtering. The JvmName makes Java see these functions on a
 * class named ViewContactUsKt, instead of the default ViewContactUsKtKt that this file name would
 * give.
 */
@file:JvmName("ViewContactUsKt")

package com.calrozo.app.contactus.ui.model

import com.calrozo.app.contactus.data.model.ContactUs
import com.calrozo.app.contactus.data.model.Email
import com.calrozo.app.contactus.data.model.PhoneNumber
import com.calrozo.app.contactus.data.model.ScheduleItem
import com.calrozo.app.contactus.data.model.Social
import com.calrozo.app.customer.domain.model.Customer

/**
 * Builds the screen model from the fetched contact data plus the customer passed in; lists keep
 * their source order.
 */
fun ContactUs.toViewContactUs(
    customer: Customer,
): ViewContactUs {
    return ViewContactUs(
        isOffline = isOffline,
        currentTime = currentTime,
        dateTimeFormat = dateTimeFormat,
        phoneOpenTimeLeftInMinutes = phoneOpenTimeLeftInMinutes,
        chatOpenTimeLeftInMinutes = chatOpenTimeLeftInMinutes,
        schedule = schedule.map { it.toViewScheduleItem() },
        phones = phones.mapValues { it.value.toViewPhoneNumber() },
        emails = emails.map { it.toViewEmail() },
        socials = socials.map { it.toViewSocial() },
        locationUrl = locationUrl,
        pageTitle = pageTitle,
        customer = customer
    )
}

/**
 * Internal: the per-item mappers are visible inside this module only, and outside code goes
 * through toViewContactUs.
 */
internal fun PhoneNumber.toViewPhoneNumber(): ViewContactUs.ViewPhoneNumber {
    return ViewContactUs.ViewPhoneNumber(
        number = number,
        label = label,
    )
}

internal fun ScheduleItem.toViewScheduleItem(): ViewContactUs.ViewScheduleItem {
    return ViewContactUs.ViewScheduleItem(
        formattedFromDateTime = formattedFromDateTime,
        formattedToDateTime = formattedToDateTime,
        label = label
    )
}

internal fun Social.toViewSocial(): ViewContactUs.ViewSocial {
    return ViewContactUs.ViewSocial(
        type = type,
        label = label,
        url = url
    )
}

internal fun Email.toViewEmail(): ViewContactUs.ViewEmail {
    return ViewContactUs.ViewEmail(
        email = email,
        label = label
    )
}

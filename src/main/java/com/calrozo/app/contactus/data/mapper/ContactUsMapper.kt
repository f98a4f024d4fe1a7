/*
 * Turns a network ContactUsResponse into the ContactUs model. Scalar fields are copied unchanged.
 * Each nested list goes through a ListMapperImpl wrapping its item mapper, and the constructor
 * arguments are positional, so their order must match ContactUs.
 */
package com.calrozo.app.contactus.data.mapper

import com.calrozo.app.contactus.data.api.response.ContactUsResponse
import com.calrozo.app.contactus.data.model.ContactUs
import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper

class ContactUsMapper : Mapper<ContactUsResponse, ContactUs> {

    override fun map(input: ContactUsResponse): ContactUs {
        val scheduleItemListMapper = ListMapperImpl(ScheduleItemMapper())
        val phoneNumberListMapper = ListMapperImpl(PhoneNumberMapper())
        val emailListMapper = ListMapperImpl(EmailMapper())
        val socialListMapper = ListMapperImpl(SocialMapper())
        // Phone values are mapped as a list, then paired back with the keys by position. This
        // works because a map iterates its keys and values in the same order: {a=N1, b=N2} gives
        // [a, b] zipped with [P1, P2], which becomes {a=P1, b=P2}.
        return ContactUs(
            input.isOffline,
            input.currentTime,
            input.dateTimeFormat,
            input.phoneOpenTimeLeftInMinutes,
            input.chatOpenTimeLeftInMinutes,
            scheduleItemListMapper.map(input.schedule),
            input.phones.keys.zip(phoneNumberListMapper.map(input.phones.values.toList()))
                .toMap(),
            emailListMapper.map(input.emails),
            socialListMapper.map(input.socials),
            input.locationUrl,
            input.pageTitle
        )
    }
}

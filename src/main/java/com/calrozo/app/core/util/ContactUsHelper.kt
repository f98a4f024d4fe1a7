/*
 * Chooses the support phone for the customer's country. If that country has no entry, it falls
 * back to the "INT" entry, and then to an empty phone number when "INT" is missing too.
 */
package com.calrozo.app.core.util

import com.calrozo.app.contactus.ui.model.ViewContactUs
import com.calrozo.app.customer.domain.model.Customer

class ContactUsHelper {

    companion object {

        fun getSupportPhone(
            customer: Customer,
            phoneNumbers: Map<String, ViewContactUs.ViewPhoneNumber>
        ): ViewContactUs.ViewPhoneNumber {
            return if (phoneNumbers.keys.contains(customer.environment.country)) phoneNumbers[customer.environment.country]!!
            else phoneNumbers["INT"] ?: ViewContactUs.ViewPhoneNumber("", "")
        }
    }
}

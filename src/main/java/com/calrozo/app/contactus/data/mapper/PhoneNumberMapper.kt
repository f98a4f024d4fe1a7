/*
 * Copies a NetworkPhoneNumber's number and label into a PhoneNumber. ContactUsMapper uses it on
 * the values of the phones map and keeps the original keys.
 */
package com.calrozo.app.contactus.data.mapper

import com.calrozo.app.contactus.data.api.response.NetworkPhoneNumber
import com.calrozo.app.contactus.data.model.PhoneNumber
import com.calrozo.app.core.util.Mapper

class PhoneNumberMapper : Mapper<NetworkPhoneNumber, PhoneNumber> {
    override fun map(input: NetworkPhoneNumber): PhoneNumber {
        return PhoneNumber(input.number, input.label)
    }
}

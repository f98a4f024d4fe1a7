/*
 * Copies a NetworkEmail's address and label into an Email. ContactUsMapper wraps it in a
 * ListMapperImpl for the email list.
 */
package com.calrozo.app.contactus.data.mapper

import com.calrozo.app.contactus.data.api.response.NetworkEmail
import com.calrozo.app.contactus.data.model.Email
import com.calrozo.app.core.util.Mapper

class EmailMapper : Mapper<NetworkEmail, Email> {
    override fun map(input: NetworkEmail): Email {
        return Email(input.email, input.label)
    }
}

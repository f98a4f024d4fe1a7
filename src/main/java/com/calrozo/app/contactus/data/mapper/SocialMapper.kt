/*
 * Copies a NetworkSocial's type, label and url into a Social in that positional order.
 * ContactUsMapper uses it for the socials list.
 */
package com.calrozo.app.contactus.data.mapper

import com.calrozo.app.contactus.data.api.response.NetworkSocial
import com.calrozo.app.contactus.data.model.Social
import com.calrozo.app.core.util.Mapper

class SocialMapper : Mapper<NetworkSocial, Social> {
    override fun map(input: NetworkSocial): Social {
        return Social(input.type, input.label, input.url)
    }
}

/*
 * Maps a successful social link response to the domain SocialLink, keeping the success message and
 * converting the nested account through a SocialAccountMapper created for this call.
 */
package com.calrozo.app.customer.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.customer.data.api.response.auth.SocialLinkSuccessResponse
import com.calrozo.app.customer.domain.model.SocialLink

class SocialLinkMapper : Mapper<SocialLinkSuccessResponse, SocialLink> {
    override fun map(input: SocialLinkSuccessResponse): SocialLink {
        val socialAccountMapper = SocialAccountMapper()
        return SocialLink(
            successMessage = input.successMessage,
            socialAccount = socialAccountMapper.map(input.socialAccount)
        )
    }
}

/*
 * Maps a successful social unlink response to the domain SocialUnlink, copying the message and
 * redirect URL and converting the nested account with a SocialAccountMapper, as the link mapper
 * does but with a redirect added.
 */
package com.calrozo.app.customer.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.customer.data.api.response.auth.SocialUnlinkSuccessResponse
import com.calrozo.app.customer.domain.model.SocialUnlink

class SocialUnlinkMapper : Mapper<SocialUnlinkSuccessResponse, SocialUnlink> {
    override fun map(input: SocialUnlinkSuccessResponse): SocialUnlink {
        val socialAccountMapper = SocialAccountMapper()
        return SocialUnlink(
            successMessage = input.successMessage,
            socialAccount = socialAccountMapper.map(input.socialAccount),
            redirectUrl = input.redirectUrl
        )
    }
}

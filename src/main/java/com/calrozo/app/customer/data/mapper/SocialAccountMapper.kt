/*
 * Turns a network social account into the domain SocialAccount by copying its linked flag, social
 * type, label and button texts unchanged; SocialLinkMapper and SocialUnlinkMapper use it for their
 * nested account.
 */
package com.calrozo.app.customer.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.customer.data.api.response.auth.NetworkSocialAccount
import com.calrozo.app.customer.domain.model.SocialAccount

class SocialAccountMapper : Mapper<NetworkSocialAccount, SocialAccount> {
    override fun map(input: NetworkSocialAccount): SocialAccount {
        return SocialAccount(
            isLinked = input.isLinked,
            socialType = input.socialType,
            socialTypeLabel = input.socialTypeLabel,
            linkButtonTitle = input.linkButtonTitle,
            linkButtonLabel = input.linkButtonLabel
        )
    }
}

/*
 * Body for linkSocial, naming the social account and its provider token.
 */
package com.calrozo.app.customer.data.api.request.auth

import com.calrozo.app.customer.SocialLoginType

data class SocialLinkRequest(
    val socialId: String,
    val socialType: SocialLoginType,
    val socialToken: String,
)

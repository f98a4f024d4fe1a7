/*
 * Unlink result holding a message, the affected social account and an optional redirect URL.
 */
package com.calrozo.app.customer.data.api.response.auth

import com.calrozo.app.core.data.api.response.BaseResponseData

data class SocialUnlinkSuccessResponse(
    val successMessage: String,
    val socialAccount: NetworkSocialAccount,
    val redirectUrl: String?
) : BaseResponseData() {
}

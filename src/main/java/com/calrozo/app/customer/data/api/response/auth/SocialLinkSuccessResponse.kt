/*
 * Success result of linking a social account: a message plus that account's details.
 */
package com.calrozo.app.customer.data.api.response.auth

import com.calrozo.app.core.data.api.response.BaseResponseData

data class SocialLinkSuccessResponse(
    val successMessage: String,
    val socialAccount: NetworkSocialAccount
) : BaseResponseData()

/*
 * Carries an unlink's message and account state; unlike login and registration, the redirect URL
 * may be null.
 */
package com.calrozo.app.customer.domain.model

import com.calrozo.app.core.data.api.response.BaseResponseData

data class SocialUnlink(
    val successMessage: String,
    val socialAccount: SocialAccount,
    val redirectUrl: String?
) : BaseResponseData()

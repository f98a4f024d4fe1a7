/*
 * Success result of a social login: a message and a non-null redirect URL.
 */
package com.calrozo.app.customer.data.api.response.auth

import com.calrozo.app.core.data.api.response.BaseResponseData

data class SocialLoginSuccessResponse(
    val successMessage: String,
    val redirectUrl: String
) : BaseResponseData()

/*
 * Successful social registration result: a message plus a redirect URL, never null.
 */
package com.calrozo.app.customer.data.api.response.auth

import com.calrozo.app.core.data.api.response.BaseResponseData

data class SocialRegistrationSuccessResponse(
    val successMessage : String,
    val redirectUrl : String
) : BaseResponseData()

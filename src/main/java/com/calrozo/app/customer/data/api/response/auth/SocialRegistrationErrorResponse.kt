/*
 * Error body of a social registration, with its message and a login-required flag.
 */
package com.calrozo.app.customer.data.api.response.auth

import com.calrozo.app.core.data.api.response.BaseErrorResponseData

data class SocialRegistrationErrorResponse(
    val authorizationErrorMessage: String,
    val isLoginRequired: Boolean
) : BaseErrorResponseData()

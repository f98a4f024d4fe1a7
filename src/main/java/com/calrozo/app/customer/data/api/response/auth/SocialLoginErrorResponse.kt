/*
 * Error body for a social login, with a message and a flag for whether registration is required.
 */
package com.calrozo.app.customer.data.api.response.auth

import com.calrozo.app.core.data.api.response.BaseErrorResponseData

data class SocialLoginErrorResponse(
    val authorizationErrorMessage: String,
    val isRegistrationRequired: Boolean
) : BaseErrorResponseData()

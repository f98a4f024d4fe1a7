/*
 * Holds a social registration's success message and redirect URL, typed as BaseResponseData.
 */
package com.calrozo.app.customer.domain.model

import com.calrozo.app.core.data.api.response.BaseResponseData

data class SocialRegistration(
    val successMessage: String,
    val redirectUrl: String
) : BaseResponseData()

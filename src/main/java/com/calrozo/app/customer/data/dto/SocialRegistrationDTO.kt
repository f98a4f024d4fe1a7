package com.calrozo.app.customer.data.dto

import com.calrozo.app.customer.SocialLoginType

/**
 * Same fields as SocialLoginDTO, but read-only.
 */
data class SocialRegistrationDTO(
    val type: SocialLoginType,
    val encodedRedirectUrl: String?
)

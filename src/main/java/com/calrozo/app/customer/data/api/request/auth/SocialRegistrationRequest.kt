/*
 * Holds the data for registering with a social login. Only socialId, socialType and socialToken
 * must be non-null; the profile fields may be null.
 */
package com.calrozo.app.customer.data.api.request.auth

import com.calrozo.app.customer.SocialLoginType

data class SocialRegistrationRequest(
    val socialId: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val image: String?,
    val gender: String?,
    val dob: String?,
    val socialType: SocialLoginType,
    val socialToken: String,
    val encodedRedirectUrl: String?
)

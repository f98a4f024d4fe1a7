/*
 * Pairs a social login type with an optional encoded redirect URL that can be reassigned.
 */
package com.calrozo.app.customer.data.dto

import com.calrozo.app.customer.SocialLoginType

data class SocialLoginDTO(val type: SocialLoginType, var encodedRedirectUrl: String?)

/*
 * Wraps one non-null SocialLoginType in a request with a read-only field.
 */
package com.calrozo.app.customer.data.api.request.auth

import com.calrozo.app.customer.SocialLoginType

data class SocialUnlinkRequest(
    val socialType: SocialLoginType
)

/*
 * Body for loginViaSocial; email and encodedRedirectUrl may be null, and every field can be
 * reassigned after construction.
 */
package com.calrozo.app.customer.data.api.request.auth

import com.calrozo.app.customer.SocialLoginType

data class SocialLoginRequest(var socialId: String,
                              var email: String?,
                              var socialType: SocialLoginType,
                              var socialToken: String,
                              var encodedRedirectUrl: String?)

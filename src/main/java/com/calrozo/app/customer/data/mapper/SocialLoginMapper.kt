/*
 * Maps a successful social login response to the domain SocialLogin, carrying over the success
 * message and redirect URL unchanged.
 */
package com.calrozo.app.customer.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.customer.data.api.response.auth.SocialLoginSuccessResponse
import com.calrozo.app.customer.domain.model.SocialLogin
import logging.Logger

class SocialLoginMapper : Mapper<SocialLoginSuccessResponse, SocialLogin> {
    override fun map(input: SocialLoginSuccessResponse): SocialLogin {
        // Logs the whole input through its string form before any field is copied.
        Logger.log("Mapping data: $input")
        return SocialLogin(
            successMessage = input.successMessage,
            redirectUrl = input.redirectUrl
        )
    }
}

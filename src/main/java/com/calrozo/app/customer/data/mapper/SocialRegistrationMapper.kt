/*
 * Maps a successful social registration response to the domain SocialRegistration, carrying over
 * only the success message and redirect URL.
 */
package com.calrozo.app.customer.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.customer.data.api.response.auth.SocialRegistrationSuccessResponse
import com.calrozo.app.customer.domain.model.SocialRegistration
import logging.Logger

class SocialRegistrationMapper : Mapper<SocialRegistrationSuccessResponse, SocialRegistration> {
    override fun map(input: SocialRegistrationSuccessResponse): SocialRegistration {
        // Logs the whole input through its string form before the fields are copied.
        Logger.log("Mapping data: $input")
        return SocialRegistration(
            successMessage = input.successMessage,
            redirectUrl = input.redirectUrl
        )
    }
}

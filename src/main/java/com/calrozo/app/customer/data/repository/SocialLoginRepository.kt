package com.calrozo.app.customer.data.repository

import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.data.api.request.auth.SocialLinkRequest
import com.calrozo.app.customer.data.api.request.auth.SocialLoginRequest
import com.calrozo.app.customer.data.api.request.auth.SocialRegistrationRequest
import com.calrozo.app.customer.data.api.request.auth.SocialUnlinkRequest
import com.calrozo.app.customer.domain.model.SocialLink
import com.calrozo.app.customer.domain.model.SocialLogin
import com.calrozo.app.customer.domain.model.SocialRegistration
import com.calrozo.app.customer.domain.model.SocialUnlink

/**
 * Repository interface for social login operations.
 */
interface SocialLoginRepository {
    /**
     * Links a social media account.
     *
     * @param socialLinkRequest The request data for linking a social account.
     * @return A [Result] containing the [SocialLink] domain model, or an error.
     */
    suspend fun linkSocial(socialLinkRequest: SocialLinkRequest): Result<SocialLink>

    /**
     * Logs in a user using a social media account.
     *
     * @param socialLoginRequest The request data for logging in via social media.
     * @param rcToken The token sent along with the request.
     * @return A [Result] containing the [SocialLogin] domain model, or an error.
     */
    suspend fun loginViaSocial(socialLoginRequest: SocialLoginRequest, rcToken: String): Result<SocialLogin>

    /**
     * Registers a user using a social media account.
     *
     * @param socialRegistrationRequest The request data for registering via social media.
     * @param rcToken The token sent along with the request.
     * @return A [Result] containing the [SocialRegistration] domain model, or an error.
     */
    suspend fun registerViaSocial(socialRegistrationRequest: SocialRegistrationRequest, rcToken: String): Result<SocialRegistration>

    /**
     * Unlinks a social media account.
     *
     * @param socialUnlinkRequest The request data for unlinking a social account.
     * @return A [Result] containing the [SocialUnlink] domain model, or an error.
     */
    suspend fun unlinkSocial(socialUnlinkRequest: SocialUnlinkRequest): Result<SocialUnlink>
}

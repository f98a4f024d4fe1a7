/*
 * Declares the Retrofit endpoints for social login, social registration, and linking or unlinking
 * a social account. Each method only builds a Call, and nothing is sent until the caller executes
 * or enqueues it. Login and registration also send a reCAPTCHA token header. The link and unlink
 * calls do not send that header.
 */
package com.calrozo.app.customer.data.api


import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.customer.data.api.request.auth.SocialLinkRequest
import com.calrozo.app.customer.data.api.request.auth.SocialLoginRequest
import com.calrozo.app.customer.data.api.request.auth.SocialRegistrationRequest
import com.calrozo.app.customer.data.api.request.auth.SocialUnlinkRequest
import com.calrozo.app.customer.data.api.response.auth.SocialLinkSuccessResponse
import com.calrozo.app.customer.data.api.response.auth.SocialLoginSuccessResponse
import com.calrozo.app.customer.data.api.response.auth.SocialRegistrationSuccessResponse
import com.calrozo.app.customer.data.api.response.auth.SocialUnlinkSuccessResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Tag

/**
 * Every path here starts with a slash, so Retrofit resolves it from the host root and drops any
 * path in the base URL. With a base URL ending in /v1/, login goes to /api/customer/social/login,
 * not /v1/api/customer/social/login.
 */
interface ApiAuthService {

    /**
     * The default UniqueIdTag() is evaluated on each call, so every request carries its own tag
     * instance unless the caller passes one. OkHttp-level code can read it with
     * request.tag(UniqueIdTag::class.java).
     */
    @POST("/api/customer/social/login")
    fun loginViaSocial(@Body body: SocialLoginRequest,
                       @Header("X-Recaptcha-Token") rcToken: String,
                       @Header("Content-Type") contentType: String = "application/json",
                       @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()): Call<Response<SocialLoginSuccessResponse>>

    /**
     * As in loginViaSocial, rcToken has no default, so every caller must supply a token.
     */
    @POST("/api/customer/social/registration")
    fun registerViaSocial(@Body body: SocialRegistrationRequest,
                          @Header("X-Recaptcha-Token") rcToken: String,
                          @Header("Content-Type") contentType: String = "application/json",
                          @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()): Call<Response<SocialRegistrationSuccessResponse>>

    /**
     * No reCAPTCHA header is sent here or in unlinkSocial; only the body, Content-Type and tag are
     * set.
     */
    @POST("/api/customer/social/link")
    fun linkSocial(@Body body: SocialLinkRequest,
                   @Header("Content-Type") contentType: String = "application/json",
                   @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()): Call<Response<SocialLinkSuccessResponse>>

    @POST("/api/customer/social/unlink")
    fun unlinkSocial(@Body body: SocialUnlinkRequest,
                     @Header("Content-Type") contentType: String = "application/json",
                     @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()): Call<Response<SocialUnlinkSuccessResponse>>
}

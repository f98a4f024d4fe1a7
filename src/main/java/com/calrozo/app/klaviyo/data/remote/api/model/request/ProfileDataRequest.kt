/*
 * Pairs a type, defaulting to "profile", with the full ProfileAttributesRequest.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

data class ProfileDataRequest(
    val type: String = "profile",
    val attributes: ProfileAttributesRequest
)

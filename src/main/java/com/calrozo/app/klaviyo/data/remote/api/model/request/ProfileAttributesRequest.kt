/*
 * Describes a profile's attributes: both identifiers and the properties map are required, while
 * email, names and Location default to null.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

import com.google.gson.annotations.SerializedName

data class ProfileAttributesRequest(
    val properties: Map<String, String>,
    @field:SerializedName("anonymous_id")
    val anonymousId: String,
    @field:SerializedName("external_id")
    val externalId: String,
    val email: String? = null,
    @field:SerializedName("first_name")
    val firstName: String? = null,
    @field:SerializedName("last_name")
    val lastName: String? = null,
    val location: Location? = null
)

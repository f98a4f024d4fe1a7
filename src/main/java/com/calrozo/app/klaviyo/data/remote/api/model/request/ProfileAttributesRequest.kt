package com.calrozo.app.klaviyo.data.remote.api.model.request

import serialization.JsonFieldName

/**
 * The properties map and both identifiers are required. Email, names and location default to null.
 */
data class ProfileAttributesRequest(
    val properties: Map<String, String>,
    @field:JsonFieldName("anonymous_id")
    val anonymousId: String,
    @field:JsonFieldName("external_id")
    val externalId: String,
    val email: String? = null,
    @field:JsonFieldName("first_name")
    val firstName: String? = null,
    @field:JsonFieldName("last_name")
    val lastName: String? = null,
    val location: Location? = null
)

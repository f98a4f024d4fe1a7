package com.calrozo.app.klaviyo.data.remote.api.model.request

import serialization.JsonFieldName

/**
 * Both identifiers are required, and each annotated field name differs from its property name.
 */
data class ProfileAttributes(
    @field:JsonFieldName("anonymous_id")
    val anonymousId: String,
    @field:JsonFieldName("external_id")
    val externalId: String
)

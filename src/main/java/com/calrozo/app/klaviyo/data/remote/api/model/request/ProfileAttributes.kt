/*
 * Holds two profile identifiers that Gson writes under the snake_case keys anonymous_id and
 * external_id.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

import com.google.gson.annotations.SerializedName

data class ProfileAttributes(
    @field:SerializedName("anonymous_id")
    val anonymousId: String,
    @field:SerializedName("external_id")
    val externalId: String
)

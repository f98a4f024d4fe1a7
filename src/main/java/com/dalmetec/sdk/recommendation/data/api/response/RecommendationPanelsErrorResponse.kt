package com.dalmetec.sdk.recommendation.data.api.response

import serialization.JsonFieldName

/**
 * The snake_case JSON keys map through JsonFieldName, so keep the annotations when renaming
 * properties.
 */
data class RecommendationPanelsErrorResponse(
    val success: Boolean,
    @JsonFieldName("error_code") val errorCode: String,
    @JsonFieldName("error_message") val errorMessage: String,
)

package com.dalmetec.sdk.recommendation.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * The snake_case JSON keys map through SerializedName, so keep the annotations when renaming
 * properties.
 */
data class RecommendationPanelsErrorResponse(
    val success: Boolean,
    @SerializedName("error_code") val errorCode: String,
    @SerializedName("error_message") val errorMessage: String,
)

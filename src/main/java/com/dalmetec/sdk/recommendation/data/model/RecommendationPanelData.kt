/*
 * Holds a panel's structured content: its locale, products, and optional panel_id and
 * request_country from snake_case keys.
 */
package com.dalmetec.sdk.recommendation.data.model

import com.google.gson.annotations.SerializedName

data class RecommendationPanelData(
    val locale: String,
    @SerializedName("panel_id") val panelId: String?,
    val products: List<RecommendationPanelProduct>,
    @SerializedName("request_country") val requestCountry: String?,
)

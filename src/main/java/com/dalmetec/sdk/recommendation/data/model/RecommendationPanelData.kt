package com.dalmetec.sdk.recommendation.data.model

import serialization.JsonFieldName

/**
 * panelId is nullable here, unlike RecommendationPanel.panelId.
 */
data class RecommendationPanelData(
    val locale: String,
    @JsonFieldName("panel_id") val panelId: String?,
    val products: List<RecommendationPanelProduct>,
    @JsonFieldName("request_country") val requestCountry: String?,
)

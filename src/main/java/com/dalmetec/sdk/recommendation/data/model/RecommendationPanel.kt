package com.dalmetec.sdk.recommendation.data.model

import serialization.JsonFieldName

/**
 * html and data are both nullable, so a panel may carry either, both or neither.
 */
data class RecommendationPanel(
    @JsonFieldName("panel_id") val panelId: String,
    @JsonFieldName("slot_id") val slotId: String?,
    val html: String?,
    val data: RecommendationPanelData?,
)

/*
 * Describes one panel keyed by panel_id; slot_id, html and data may each be null.
 */
package com.dalmetec.sdk.recommendation.data.model

import com.google.gson.annotations.SerializedName

data class RecommendationPanel(
    @SerializedName("panel_id") val panelId: String,
    @SerializedName("slot_id") val slotId: String?,
    val html: String?,
    val data: RecommendationPanelData?,
)

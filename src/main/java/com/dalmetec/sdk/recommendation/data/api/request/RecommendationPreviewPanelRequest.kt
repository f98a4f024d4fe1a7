/*
 * Holds a global flag and a list of string ids for a preview panel request.
 */
package com.dalmetec.sdk.recommendation.data.api.request

data class RecommendationPreviewPanelRequest(
    val global: Boolean,
    val ids: List<String>,
)

/*
 * Pairs a success flag with the list of recommendation panels under result.
 */
package com.dalmetec.sdk.recommendation.data.api.response

import com.dalmetec.sdk.recommendation.data.model.RecommendationPanel

data class RecommendationPanelsResponse(
    val success: Boolean,
    val result: List<RecommendationPanel>,
)

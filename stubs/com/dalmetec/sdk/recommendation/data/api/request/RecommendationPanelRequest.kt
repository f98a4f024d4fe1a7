// Stand-in for the recommendation SDK (no registry serves it): one panel asked for in a recommendation request.
package com.dalmetec.sdk.recommendation.data.api.request

import com.google.gson.annotations.SerializedName

data class RecommendationPanelRequest(
    @SerializedName("panel_code") val panelCode: String,
    val context: RecommendationPanelRequestContext,
    val filters: List<RecommendationPanelRequestFilter>,
    val attrs: List<String>
) {
    data class RecommendationPanelRequestContext(val current: CurrentContext) {
        data class CurrentContext(val sku: String)
    }

    data class RecommendationPanelRequestFilter(val code: String, val operator: String, val value: Any)
}

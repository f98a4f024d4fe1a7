package com.dalmetec.sdk.recommendation.data.model

import com.google.gson.annotations.SerializedName

/**
 * The wire values are lowercase and set by SerializedName, so renaming a constant leaves them
 * unchanged.
 */
enum class PanelContentType {
    @SerializedName("json") JSON,
    @SerializedName("html") HTML,
}

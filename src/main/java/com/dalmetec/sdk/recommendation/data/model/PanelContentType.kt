package com.dalmetec.sdk.recommendation.data.model

import serialization.JsonFieldName

/**
 * The wire values are lowercase and set by JsonFieldName, so renaming a constant leaves them
 * unchanged.
 */
enum class PanelContentType {
    @JsonFieldName("json") JSON,
    @JsonFieldName("html") HTML,
}

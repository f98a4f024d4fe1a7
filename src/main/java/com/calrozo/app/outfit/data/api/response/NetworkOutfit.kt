package com.calrozo.app.outfit.data.api.response

/**
 * Outfit information.
 */
data class NetworkOutfit(
    val code: String,
    val isSet: Boolean,
    val label: String,
    val name: String,
)

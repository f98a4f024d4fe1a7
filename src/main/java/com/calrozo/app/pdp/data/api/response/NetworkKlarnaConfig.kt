/*
 * Carries Klarna placement settings: one purchase amount plus an optional map of amounts keyed by
 * variant.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkKlarnaConfig(
    val clientId: String,
    val environment: String,
    val placementKey: String,
    val locale: String,
    val purchaseAmount: Int,
    val purchaseAmountsByVariant: Map<String, Int>?,
    val region: String? = null,
)

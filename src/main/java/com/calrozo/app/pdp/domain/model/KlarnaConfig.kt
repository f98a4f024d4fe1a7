/*
 * Holds Klarna client, environment, placement and locale settings with a purchase amount,
 * optionally keyed by variant, plus an optional region.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

data class KlarnaConfig(
    val clientId: String,
    val environment: String,
    val placementKey: String,
    val locale: String,
    val purchaseAmount: Int,
    val purchaseAmountsByVariant: Map<String, Int>? = null,
    val region: String? = null,
) : Serializable

/*
 * Holds the settings for a Klarna placement, with optional purchase amounts keyed by variant
 * string.
 */
package com.calrozo.app.pdp.ui.model

import java.io.Serializable

data class ViewKlarnaConfig(
    val clientId: String,
    val environment: String,
    val placementKey: String,
    val locale: String,
    val purchaseAmount: Int,
    val purchaseAmountsByVariant: Map<String, Int>?,
) : Serializable

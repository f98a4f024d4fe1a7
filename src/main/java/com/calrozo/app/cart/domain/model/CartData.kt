/*
 * Pairs a cart with the nullable code of its last added free-product campaign.
 */
package com.calrozo.app.cart.domain.model

data class CartData(
    val cart: Cart,
    val lastAddedFreeProductCampaignCode: String?
)

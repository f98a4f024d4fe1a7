/*
 * Holds a single delivery method string for a checkout save.
 */
package com.calrozo.app.core.web.js.model

data class CheckoutDeliveryMethodSaveSchema(
    val deliveryMethod: String)

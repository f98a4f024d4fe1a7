/*
 * Groups four URL strings for a Tamara pay-later event: proceed, success, cancel and failure.
 */
package com.calrozo.app.core.web.js.model.tamara

data class TamaraPayLaterEvent(
    val proceedUrl: String,
    val successUrl: String,
    val cancelUrl: String,
    val failureUrl: String
)

/*
 * Purchase error event with a message, where paymentType can be reassigned later.
 */
package com.calrozo.app.tracking.dto

data class ErrorPurchaseEventDTO(
    val errorMessage: String,
    var paymentType: String
) : BaseTrackingDTO()

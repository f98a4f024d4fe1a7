/*
 * Guest subscription body that pairs a product code with an email address.
 */
package com.calrozo.app.pdp.data.api.request

data class SubscribeToProductForGuestRequest(
    var productCode: String,
    var email: String
)

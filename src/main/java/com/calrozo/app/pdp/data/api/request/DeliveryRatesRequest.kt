/*
 * Body for delivery-rate lookups: one country and a mutable product-code list.
 */
package com.calrozo.app.pdp.data.api.request

data class DeliveryRatesRequest(
    var country: String,
    var productCodes: MutableList<String>
)

/*
 * Customer subscription body with a product code. It is a plain class, so it has no value
 * equality.
 */
package com.calrozo.app.pdp.data.api.request

class SubscribeToProductForCustomerRequest(
    val productCode: String
)

/*
 * Wraps a list of product codes; as a plain class, equality is by identity.
 */
package com.calrozo.app.cart.data.api.request

class AddProductsToCartRequest(
    val productCodes: List<String>
) {

}

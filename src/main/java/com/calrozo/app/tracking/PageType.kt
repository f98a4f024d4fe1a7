/*
 * Lists page kinds; each constant pairs its Kotlin name with a separate string held in type, such
 * as Cart with shopping_cart.
 */
package com.calrozo.app.tracking

enum class PageType(val type: String) {
    Default("default"),
    Cart("shopping_cart"),
    Wishlist("wishlist"),
    ProductListing("product_listing"),
    ProductDetails("product_detail"),
    Outfit("outfit_detail"),
    Purchase("purchase_page"),
    Checkout("checkout"),
    CheckoutLogin("checkout_login"),
    Redirect("redirect"),
    HomePage("homepage")
}

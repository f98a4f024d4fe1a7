/*
 * Adds one Product to the page fields required by BasePageView.
 */
package com.calrozo.app.core.web.js.model.page

data class ProductDetailsPageSchema(
    override val pageType: String,
    override val location: String,
    override val title: String,
    val product: Product
) : BasePageView

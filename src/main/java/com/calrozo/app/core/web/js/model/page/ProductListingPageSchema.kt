/*
 * Adds a Listing and optional WebViewMerchandising to the page fields that BasePageView requires.
 */
package com.calrozo.app.core.web.js.model.page

data class ProductListingPageSchema(
    override val pageType: String,
    override val location: String,
    override val title: String,
    val merchandising: WebViewMerchandising?,
    val listing: Listing
) : BasePageView

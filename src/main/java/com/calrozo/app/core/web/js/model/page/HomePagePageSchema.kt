/*
 * Page view with the same fields as BasePageViewSchema, including the nullable tab name.
 */
package com.calrozo.app.core.web.js.model.page

data class HomePagePageSchema(
    override val pageType: String,
    override val location: String,
    override val title: String,
    val preselectedTabName: String?,
) : BasePageView

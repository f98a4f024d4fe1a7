/*
 * Page view with the common fields plus a tab name, which may be null.
 */
package com.calrozo.app.core.web.js.model.page

data class BasePageViewSchema(
    override val pageType: String,
    override val location: String,
    override val title: String,
    val preselectedTabName: String?,
) : BasePageView

package com.calrozo.app.core.web.js.model

/**
 * @param pageType The type of the page.
 * @param location The location of the page.
 * @param title The title of the page.
 */
data class PageView(
	val pageType: String,
	val location: String,
	val title: String,
)

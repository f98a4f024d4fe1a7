/*
 * Holds a code, name, path and url, and implements no BasePageView.
 */
package com.calrozo.app.core.web.js.model.page

data class Listing(
    val code: String,
    val name: String,
    val path: String,
    val url: String,
)

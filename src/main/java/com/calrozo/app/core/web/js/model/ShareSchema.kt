/*
 * Groups three optional strings, text, title and url; any of them may be null.
 */
package com.calrozo.app.core.web.js.model

data class ShareSchema(
    val text: String?,
    val title: String?,
    val url: String?,
)

/*
 * Holds a category's code, name, path and url, all as non-null strings.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkCategory(
    val code: String,
    val name: String,
    val path: String,
    val url: String
)

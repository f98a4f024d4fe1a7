package com.calrozo.app.search.data.api.response

import y8.b_2

/**
 * Both fields are non-null; equality compares name and url by value.
 */
data class NetworkBrand(
    @b_2("name") val name: String,
    @b_2("url") val url: String
)

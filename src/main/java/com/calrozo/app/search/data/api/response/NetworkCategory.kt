package com.calrozo.app.search.data.api.response

import y8.b_2

/**
 * Same shape as NetworkBrand but a separate type, so the two never mix.
 */
data class NetworkCategory(

    @b_2("name") val name: String,
    @b_2("url") val url: String
)

package com.calrozo.app.search.data.api.response

import y8.b_2

/**
 * Only imageAlt may be null; all three image URLs and urlLabel are required.
 */
data class NetworkCategoryContentBlock(

    @b_2("url") val url: String,
    @b_2("urlLabel") val urlLabel: String,
    @b_2("imageUrl") val imageUrl: String,
    @b_2("imageRetinaUrl") val imageRetinaUrl: String,
    @b_2("mobileImageUrl") val mobileImageUrl: String,
    @b_2("imageAlt") val imageAlt: String?,
)

package com.calrozo.app.search.data.api.response

import y8.b_2

/**
 * Unlike NetworkCategoryContentBlock, urlLabel may be null here, as may imageAlt; title and
 * subTitle are required.
 */
data class NetworkContentHubContentBlock(

    @b_2("title") val title: String,
    @b_2("subTitle") val subTitle: String,
    @b_2("url") val url: String,
    @b_2("urlLabel") val urlLabel: String?,
    @b_2("imageUrl") val imageUrl: String,
    @b_2("imageRetinaUrl") val imageRetinaUrl: String,
    @b_2("mobileImageUrl") val mobileImageUrl: String,
    @b_2("imageAlt") val imageAlt: String?,
)

/*
 * Copies a network content hub block into the domain model with no conversion: title and subtitle,
 * the link url and label, three image urls and the alt text.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.NetworkContentHubContentBlock
import com.calrozo.app.search.domain.model.ContentHubContentBlock

class ContentHubContentBlockMapper
    : Mapper<NetworkContentHubContentBlock, ContentHubContentBlock> {
    override fun map(input: NetworkContentHubContentBlock): ContentHubContentBlock{
        // The link and image fields match those in CategoryContentBlockMapper, but the two mappers
        // read different source types and share no code.
        return ContentHubContentBlock(
            title = input.title,
            subTitle = input.subTitle,
            url = input.url,
            urlLabel = input.urlLabel,
            imageUrl = input.imageUrl,
            imageRetinaUrl = input.imageRetinaUrl,
            mobileImageUrl = input.mobileImageUrl,
            imageAlt = input.imageAlt
        )
    }
}

/*
 * Copies a domain ContentHubContentBlock into a ViewContentHubContentBlock one field at a time:
 * title, subtitle, link url and label, the three image urls and the alt text.
 * ViewNoResultSuggestionsMapper uses it through ListMapperImpl for its content hub block list.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.domain.model.ContentHubContentBlock
import com.calrozo.app.search.ui.data.model.ViewContentHubContentBlock

class ViewContentHubContentBlockMapper : Mapper<ContentHubContentBlock, ViewContentHubContentBlock> {

    override fun map(input: ContentHubContentBlock): ViewContentHubContentBlock = ViewContentHubContentBlock(
        title = input.title,
        subTitle = input.subTitle,
        url = input.url,
        urlLabel = input.urlLabel,
        imageUrl = input.imageUrl,
        imageRetinaUrl = input.imageRetinaUrl,
        mobileImageUrl = input.mobileImageUrl,
        imageAlt = input.imageAlt,
    )
}

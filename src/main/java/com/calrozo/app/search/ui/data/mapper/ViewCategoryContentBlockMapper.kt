/*
 * Copies a domain CategoryContentBlock into a ViewCategoryContentBlock field by field: the link
 * url and label, the three image urls and the alt text. Nothing is computed or filtered.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.domain.model.CategoryContentBlock
import com.calrozo.app.search.ui.data.model.ViewCategoryContentBlock

class ViewCategoryContentBlockMapper : Mapper<CategoryContentBlock, ViewCategoryContentBlock> {

    override fun map(input: CategoryContentBlock): ViewCategoryContentBlock = ViewCategoryContentBlock(
        url = input.url,
        urlLabel = input.urlLabel,
        imageUrl = input.imageUrl,
        imageRetinaUrl = input.imageRetinaUrl,
        mobileImageUrl = input.mobileImageUrl,
        imageAlt = input.imageAlt,
    )
}

/*
 * Copies a network category content block into its domain form field by field: the link url and
 * label, three image urls and the image alt text.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.NetworkCategoryContentBlock
import com.calrozo.app.search.domain.model.CategoryContentBlock

class CategoryContentBlockMapper : Mapper<NetworkCategoryContentBlock, CategoryContentBlock> {
    override fun map(input: NetworkCategoryContentBlock): CategoryContentBlock{
        // The regular, retina and mobile image urls stay separate fields, so whoever reads the
        // domain block decides which one to use.
        return CategoryContentBlock(
            url = input.url,
            urlLabel = input.urlLabel,
            imageUrl = input.imageUrl,
            imageRetinaUrl = input.imageRetinaUrl,
            mobileImageUrl = input.mobileImageUrl,
            imageAlt = input.imageAlt
        )
    }
}

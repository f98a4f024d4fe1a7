/*
 * Maps a network category to a domain Category with the same name and url;
 * NoResultSuggestionsMapper uses it for each suggested category.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.NetworkCategory
import com.calrozo.app.search.domain.model.Category

class CategoryMapper : Mapper<NetworkCategory, Category> {
    override fun map(input: NetworkCategory): Category{
        return Category(
            name = input.name,
            url = input.url
        )
    }
}

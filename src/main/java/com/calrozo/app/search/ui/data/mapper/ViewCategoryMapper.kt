/*
 * Turns a domain Category into a ViewCategory by copying its name and url unchanged;
 * ViewNoResultSuggestionsMapper uses it for its category list.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.domain.model.Category
import com.calrozo.app.search.ui.data.model.ViewCategory

class ViewCategoryMapper : Mapper<Category, ViewCategory> {

    override fun map(input: Category): ViewCategory = ViewCategory(
        name = input.name,
        url = input.url,
    )
}

/*
 * Converts a network category into the domain Category by copying its code, name, path and url
 * across unchanged under the same names.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkCategory
import com.calrozo.app.pdp.domain.model.Category

class CategoryMapper : Mapper<NetworkCategory, Category> {
    override fun map(input: NetworkCategory): Category {
        return Category(
            code = input.code,
            name = input.name,
            path = input.path,
            url = input.url
        )
    }
}

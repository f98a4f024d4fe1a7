/*
 * Builds a ViewBrand from a domain Brand by copying its name and url unchanged, and nothing else
 * is derived.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.domain.model.Brand
import com.calrozo.app.search.ui.data.model.ViewBrand

class ViewBrandMapper : Mapper<Brand, ViewBrand> {

    override fun map(input: Brand): ViewBrand = ViewBrand(
        name = input.name,
        url = input.url,
    )
}

/*
 * Converts domain BrandSuggestions into ViewBrandSuggestions by copying the two all-brands link
 * fields and passing the brand list to ViewBrandMapper wrapped in ListMapperImpl.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.domain.model.BrandSuggestions
import com.calrozo.app.search.ui.data.model.ViewBrandSuggestions

class ViewBrandSuggestionsMapper : Mapper<BrandSuggestions, ViewBrandSuggestions> {

    override fun map(input: BrandSuggestions): ViewBrandSuggestions = ViewBrandSuggestions(
        brands = ListMapperImpl(ViewBrandMapper()).map(input.brands),
        allBrandsLinkTitle = input.allBrandsLinkTitle,
        allBrandsLinkUrl = input.allBrandsLinkUrl,
    )
}

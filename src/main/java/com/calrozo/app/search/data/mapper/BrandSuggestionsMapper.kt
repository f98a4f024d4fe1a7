/*
 * Builds domain brand suggestions from the network form. The brand list goes through a list mapper
 * built around BrandMapper, and the all-brands link title and url are copied directly.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.NetworkBrandSuggestions
import com.calrozo.app.search.domain.model.BrandSuggestions

class BrandSuggestionsMapper :
    Mapper<NetworkBrandSuggestions, BrandSuggestions> {
    override fun map(input: NetworkBrandSuggestions): BrandSuggestions {
        // A fresh BrandMapper is created on every call; it has no fields, so nothing carries over
        // between responses.
        return BrandSuggestions(
            brands = ListMapperImpl(BrandMapper()).map(input.brands),
            allBrandsLinkTitle = input.allBrandsLinkTitle,
            allBrandsLinkUrl = input.allBrandsLinkUrl
        )
    }
}

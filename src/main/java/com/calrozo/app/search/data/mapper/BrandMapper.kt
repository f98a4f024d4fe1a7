/*
 * Turns a network brand into a domain Brand with the same name and url; BrandSuggestionsMapper
 * applies it to each listed brand.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.NetworkBrand
import com.calrozo.app.search.domain.model.Brand

class BrandMapper : Mapper<NetworkBrand, Brand> {
    override fun map(input: NetworkBrand): Brand{
        return Brand(
            name = input.name,
            url = input.url
        )
    }
}

/*
 * Converts a network related-product collection into the domain model. Scalar fields are copied as
 * they are, and the product list is converted through ProductMapper.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkRelatedProductCollection
import com.calrozo.app.pdp.domain.model.RelatedProductCollection

class RelatedProductCollectionMapper :
    Mapper<NetworkRelatedProductCollection, RelatedProductCollection> {
    override fun map(input: NetworkRelatedProductCollection): RelatedProductCollection {

        // A new ListMapperImpl and ProductMapper are built on every call, and nothing is cached
        // between mappings.
        return RelatedProductCollection(
            code = input.code,
            name = input.name,
            title = input.title,
            type = input.type,
            products = ListMapperImpl(mapper = ProductMapper()).map(input.products),
            options = input.options,
            hasProductListingFilters = input.hasProductListingFilters,
        )

    }
}

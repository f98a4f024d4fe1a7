/*
 * Copies a network similar-product collection into the domain SimilarProductCollection field by
 * field. Code, name, defaultName and type pass through unchanged, and no other response fields are
 * read.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkSimilarProductCollection
import com.calrozo.app.pdp.domain.model.SimilarProductCollection

class SimilarProductCollectionMapper :
    Mapper<NetworkSimilarProductCollection, SimilarProductCollection> {
    override fun map(input: NetworkSimilarProductCollection): SimilarProductCollection {

        return SimilarProductCollection(
            code = input.code,
            name = input.name,
            defaultName = input.defaultName,
            type = input.type,
        )

    }
}

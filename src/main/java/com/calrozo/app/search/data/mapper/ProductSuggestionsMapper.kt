/*
 * Builds product suggestions by mapping each product with the ProductMapper from the pdp package
 * and mapping the optional article with ArticleMapper.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.mapper.ProductMapper
import com.calrozo.app.search.data.api.response.NetworkProductSuggestions
import com.calrozo.app.search.domain.model.ProductSuggestions

class ProductSuggestionsMapper : Mapper<NetworkProductSuggestions, ProductSuggestions> {
    /**
     * ?.let leaves a null article null without calling ArticleMapper; productsCount is copied from
     * the response, not counted from the list.
     */
    override fun map(input: NetworkProductSuggestions) = ProductSuggestions(
        products = ListMapperImpl(ProductMapper()).map(input.products),
        article = input.article?.let { ArticleMapper().map(it) },
        productsCount = input.productsCount
    )
}

/*
 * Builds a domain Article from a network article by copying uuid, url and the three preview fields
 * one to one, with no checks or defaults.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.NetworkArticle
import com.calrozo.app.search.domain.model.Article

/**
 * Maps [NetworkArticle] data objects to [Article] domain models.
 */
class ArticleMapper : Mapper<NetworkArticle, Article> {
    override fun map(input: NetworkArticle): Article {
        // Each value is copied unchanged, so whatever the response holds reaches the domain model
        // as is.
        return Article(
            uuid = input.uuid,
            url = input.url,
            previewTitle = input.previewTitle,
            previewText = input.previewText,
            previewImageUrl = input.previewImageUrl
        )
    }
}

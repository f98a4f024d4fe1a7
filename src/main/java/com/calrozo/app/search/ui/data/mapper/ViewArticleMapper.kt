/*
 * Converts a domain Article into a ViewArticle by copying its uuid, url and three preview fields
 * one-to-one, with no transformation or defaulting.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.domain.model.Article
import com.calrozo.app.search.ui.data.model.ViewArticle

class ViewArticleMapper : Mapper<Article, ViewArticle> {

    override fun map(input: Article): ViewArticle = ViewArticle(
        uuid = input.uuid,
        url = input.url,
        previewTitle = input.previewTitle,
        previewText = input.previewText,
        previewImageUrl = input.previewImageUrl,
    )
}

package com.calrozo.app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.pdp.ui.model.ViewProduct

/** Lazy list item content showing a single product suggestion. */
internal fun ProductSuggestionItemContent(
    product: ViewProduct,
    environment: Environment,
    onClickProductSuggestion: (query: String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    ProductSuggestion(
        product = product,
        environment = environment,
        onClickProductSuggestion = { onClickProductSuggestion(it) },
    )
}

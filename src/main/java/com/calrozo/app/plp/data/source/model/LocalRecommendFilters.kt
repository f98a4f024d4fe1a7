/*
 * Pairs recommend filters with the long time value stored alongside them.
 */
package com.calrozo.app.plp.data.source.model

import com.calrozo.app.plp.domain.model.RecommendFilters

data class LocalRecommendFilters(
    val recommendFilters: RecommendFilters,
    val time: Long,
)

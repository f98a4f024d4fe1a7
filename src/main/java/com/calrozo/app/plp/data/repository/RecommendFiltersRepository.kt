/*
 * Declares suspending access to the stored recommended filters: read, save and remove.
 */
package com.calrozo.app.plp.data.repository

import com.calrozo.app.core.util.Result
import com.calrozo.app.plp.data.source.model.LocalRecommendFilters

/**
 * Interface of RecommendFiltersRepository
 */
interface RecommendFiltersRepository {

    /**
     * The nullable payload lets a successful read carry no filters.
     */
    suspend fun getRecommendFilters(): Result<LocalRecommendFilters?>

    suspend fun saveRecommendFilters(recommendFilters: LocalRecommendFilters)

    suspend fun removeRecommendFilters()
}

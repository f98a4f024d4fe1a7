/*
 * Fulfils RecommendFiltersRepository by forwarding every call to the injected local data source,
 * adding no caching, mapping or error handling of its own.
 */
package com.calrozo.app.plp.data.repository

import com.calrozo.app.core.util.Result
import com.calrozo.app.plp.data.source.RecommendFiltersLocalDataSource
import com.calrozo.app.plp.data.source.model.LocalRecommendFilters

/**
 * Implementation of RecommendFiltersRepository
 */
internal class RecommendFiltersRepositoryImpl(

    private val localDataSource: RecommendFiltersLocalDataSource
) : RecommendFiltersRepository {

    /**
     * The data source's Result, including any null payload or failure, is returned as is.
     */
    override suspend fun getRecommendFilters(): Result<LocalRecommendFilters?> {

        return localDataSource.getRecommendFilters()
    }

    override suspend fun saveRecommendFilters(recommendFilters: LocalRecommendFilters) {

        localDataSource.saveRecommendFilters(localRecommendFilters = recommendFilters)
    }

    override suspend fun removeRecommendFilters() {

        localDataSource.removeRecommendFilters()
    }
}

/*
 * Wraps the recommend-filters repository with a time-based expiry. Saving stamps the filters with
 * the current epoch milliseconds. Reading returns them only while that stamp is no older than
 * EXPIRE_TIME, and deletes the stored entry once it is. Repository failures pass through as
 * Failure, and an absent entry comes back as Success(null).
 */
package com.calrozo.app.plp

import com.calrozo.app.core.util.Result
import com.calrozo.app.plp.data.repository.RecommendFiltersRepository
import com.calrozo.app.plp.data.source.model.LocalRecommendFilters
import com.calrozo.app.plp.domain.model.RecommendFilters

class RecommendFiltersManager(private val recommendFiltersRepository: RecommendFiltersRepository) {
    suspend fun getRecommendFilters(): Result<RecommendFilters?> {
        return when (val result = recommendFiltersRepository.getRecommendFilters()) {
            is Result.Failure -> {
                Result.Failure(result.e)
            }
            is Result.Success -> {
                val localRecommendFilters = result.data
                    ?: return Result.Success(null)
                // The comparison is strict: an entry exactly 1,800,000 ms old is still returned,
                // while at 1,800,001 ms it is removed and null is returned.
                if (System.currentTimeMillis() - localRecommendFilters.time > EXPIRE_TIME) {
                    recommendFiltersRepository.removeRecommendFilters()
                    return Result.Success(null)
                }
                Result.Success(localRecommendFilters.recommendFilters)
            }
        }
    }

    suspend fun saveRecommendFilters(recommendFilters: RecommendFilters) {
        recommendFiltersRepository.saveRecommendFilters(
            LocalRecommendFilters(recommendFilters, System.currentTimeMillis())
        )
    }

    companion object {
        // Stored filters are dropped after 30 minutes.
        const val EXPIRE_TIME = 30 * 60 * 1000
    }
}

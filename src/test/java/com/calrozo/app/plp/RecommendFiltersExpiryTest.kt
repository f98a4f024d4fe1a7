/*
 * Checks how the recommendation filters kept by RecommendFiltersManager expire. A fresh save reads
 * back equal through the manager. An entry written straight into the repository with a timestamp
 * older than EXPIRE_TIME reads as null through the manager, and is then also gone from the
 * repository itself.
 */
package com.calrozo.app.plp

import com.calrozo.app.AppTestRunner
import com.calrozo.app.core.util.Result
import com.calrozo.app.plp.data.source.model.LocalRecommendFilters
import com.calrozo.app.plp.domain.model.MultiValueRecommendFilter
import com.calrozo.app.plp.domain.model.RecommendFilters
import com.calrozo.app.recommendFiltersManager
import com.calrozo.app.recommendFiltersRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RecommendFiltersExpiryTest {

    @Test
    fun savedFiltersAreKeptForThirtyMinutesThenDropped() = runBlocking {
        val manager = recommendFiltersManager
        val filters = RecommendFilters(listOf(MultiValueRecommendFilter("color", listOf("red"))), emptyList(), emptyList())

        manager.saveRecommendFilters(filters)
        assertEquals(filters, (manager.getRecommendFilters() as Result.Success<*>).data)

        // The timestamp is one second beyond EXPIRE_TIME before now, so the entry counts as
        // expired whatever value EXPIRE_TIME holds.
        val expired = System.currentTimeMillis() - RecommendFiltersManager.EXPIRE_TIME - 1000
        recommendFiltersRepository.saveRecommendFilters(LocalRecommendFilters(filters, expired))
        assertNull((manager.getRecommendFilters() as Result.Success<*>).data)
        // the expired entry was removed, not only hidden
        assertNull((recommendFiltersRepository.getRecommendFilters() as Result.Success<*>).data)
    }
}

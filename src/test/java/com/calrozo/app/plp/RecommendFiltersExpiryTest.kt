package com.calrozo.app.plp

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.calrozo.app.core.util.Result
import com.calrozo.app.plp.data.repository.RecommendFiltersRepositoryImpl
import com.calrozo.app.plp.data.source.RecommendFiltersLocalDataSource
import com.calrozo.app.plp.data.source.model.LocalRecommendFilters
import com.calrozo.app.plp.domain.model.MultiValueRecommendFilter
import com.calrozo.app.plp.domain.model.RecommendFilters
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendFiltersExpiryTest {

    @Test
    fun savedFiltersAreKeptForThirtyMinutesThenDropped() = runBlocking {
        val repository = RecommendFiltersRepositoryImpl(
            RecommendFiltersLocalDataSource(ApplicationProvider.getApplicationContext())
        )
        val manager = RecommendFiltersManager(repository)
        val filters = RecommendFilters(listOf(MultiValueRecommendFilter("color", listOf("red"))), emptyList(), emptyList())

        manager.saveRecommendFilters(filters)
        assertEquals(filters, (manager.getRecommendFilters() as Result.Success<*>).data)

        val expired = System.currentTimeMillis() - RecommendFiltersManager.EXPIRE_TIME - 1000
        repository.saveRecommendFilters(LocalRecommendFilters(filters, expired))
        assertNull((manager.getRecommendFilters() as Result.Success<*>).data)
        // the expired entry was removed, not only hidden
        assertNull((repository.getRecommendFilters() as Result.Success<*>).data)
    }
}

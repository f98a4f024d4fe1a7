/*
 * Keeps one recommend-filters snapshot and a long time value in a Preferences DataStore, with the
 * filters stored as a JSON string. A read takes the first emitted preferences snapshot and
 * rebuilds LocalRecommendFilters only when both keys are present. A save writes both keys in one
 * edit, and removal clears the whole store.
 */
package com.calrozo.app.plp.data.source

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.createReplaceFileCorruptionHandler
import com.calrozo.app.plp.data.source.model.LocalRecommendFilters
import com.calrozo.app.plp.domain.model.RecommendFilters

import logging.Logger

import kotlinx.coroutines.flow.first

class RecommendFiltersLocalDataSource(
    context: Context,
) {
    /**
     * The corruption handler built from the context is given to the delegate, so a corrupted
     * preferences file goes to that handler instead of failing the read directly.
     */
    private val Context.recommendFiltersDataStore: DataStore<Preferences> by preferencesDataStore(
        name = RECOMMEND_FILTERS_PREFERENCES_NAME,
        corruptionHandler = context.createReplaceFileCorruptionHandler(),
    )
    private val dataStore: DataStore<Preferences> = context.recommendFiltersDataStore

    private val filters = stringPreferencesKey("filters")
    private val time = longPreferencesKey("time")

    suspend fun getRecommendFilters(): Result<LocalRecommendFilters?> {
        return try {
            val currentPrefs = dataStore.data.first()
            val filtersStr = currentPrefs[filters]
            val savedTime = currentPrefs[time]
            // Both keys must be present; a store holding only one of them gives the same null
            // result as an empty store.
            if (filtersStr != null && savedTime != null) {
                Result.Success(
                    LocalRecommendFilters(
                        JsonHelper.fromJson(filtersStr, RecommendFilters::class.java),
                        savedTime,
                    ),
                )
            } else {
                Result.Success(null)
            }
        } catch (e: Exception) {
            // Any exception, including a JSON parse failure, is logged and turned into
            // Success(null), so callers never get a failure Result from this method.
            Logger.e(e, "Error retrieving recommend filters")
            Result.Success(null)
        }
    }

    suspend fun removeRecommendFilters() {
        // Clearing removes every key in this store, which here means both the filters and the
        // time.
        dataStore.edit { it.clear() }
    }

    suspend fun saveRecommendFilters(localRecommendFilters: LocalRecommendFilters) {
        // Both keys are set inside one edit transaction, so a later read sees either both new
        // values or the previous state.
        dataStore.edit { prefs ->
            prefs[filters] =
                JsonHelper.toJson(
                    localRecommendFilters.recommendFilters,
                )
            prefs[time] = localRecommendFilters.time
        }
    }

    companion object {
        const val RECOMMEND_FILTERS_PREFERENCES_NAME = "RECOMMEND_FILTERS"
    }
}

/*
 * Stores one GA4 user id in a preferences DataStore file named by GA4_STATE_PREFERENCES_NAME and
 * reads it back as a GA4State. Saving overwrites the single stored id. Reading takes only the
 * first emitted snapshot, so both calls suspend until the store responds.
 */
package com.calrozo.app.tracking.channel.ga4

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.calrozo.app.core.util.createReplaceFileCorruptionHandler
import kotlinx.coroutines.flow.first

class GA4StateRepositoryImpl(
    context: Context,
) : GA4StateRepository {
    companion object {
        const val GA4_STATE_PREFERENCES_NAME = "ga4_state"
    }

    /**
     * The store is opened with a corruption handler built from the context passed to this class.
     */
    private val Context.googleAnalyticsCurrentStateDataStore: DataStore<Preferences> by preferencesDataStore(
        name = GA4_STATE_PREFERENCES_NAME,
        corruptionHandler = context.createReplaceFileCorruptionHandler()
    )
    private val dataStore = context.googleAnalyticsCurrentStateDataStore
    private val userIdKey = stringPreferencesKey("user_id")

    override suspend fun getCurrentStateId(): GA4State? {
        val preferences = dataStore.data.first()
        // Returns null until an id has been saved; an empty saved string still yields a GA4State.
        return if (preferences[userIdKey] != null) {
            GA4State(preferences[userIdKey]!!)
        } else null
    }

    override suspend fun saveCurrentStateId(state: GA4State) {
        dataStore.edit {
            it[userIdKey] = state.userId
        }
    }
}

/*
 * Keeps string lists in a Preferences DataStore named settings, encoding each list as one
 * comma-joined string under a string key. Reads return a Flow that splits the stored string again
 * on each emission. Writes and removals are suspending edits. A corrupt file is handled by the
 * replace-file corruption handler built from the context.
 */
package com.calrozo.app.core.data.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.calrozo.app.core.util.createReplaceFileCorruptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

class DataStoreManager(private val context: Context) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "settings",
        corruptionHandler = context.createReplaceFileCorruptionHandler()
    )

    companion object {
        val AGE_FILTER = "age_filter"
    }

    suspend fun clearData(key: String) {
        val dataKey = stringPreferencesKey(key)

        context.dataStore.edit { preferences ->
            preferences.remove(dataKey)
        }
    }

    fun getStringList(key: String, defaultValue: List<String> = emptyList()): Flow<List<String>> {
        val dataKey = stringPreferencesKey(key)
        return context.dataStore.data.map { values ->
            values[dataKey]?.let { if (it.isEmpty()) emptyList() else it.split(",") } ?: defaultValue
        }
    }

    suspend fun saveStringList(key: String, value: List<String>) {
        try {
            val dataKey = stringPreferencesKey(key)
            // An empty list is saved as an empty string, which getStringList reads back as an
            // empty list.
            val serializedValue = value.joinToString(",")
            context.dataStore.edit { preferences ->
                preferences[dataKey] = serializedValue
            }
        } catch (e: Exception) {
            // The failure is only logged, so the caller gets no sign that the value was not saved.
            Timber.e(e, "Error saving string list for key: $key")
        }
    }
}

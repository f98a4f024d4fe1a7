/*
 * Persists a selected size code and size name as JSON-encoded strings in one Preferences DataStore
 * file, which is replaced if it is found corrupted. Reads take the first snapshot of the data flow
 * and turn a missing key into an empty string. getSizeCode reports errors as Result.Failure, while
 * getSizeName falls back to an empty string. Saves and the clear call let DataStore errors reach
 * the caller.
 */
package com.calrozo.app.pdp.data.source

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.createReplaceFileCorruptionHandler
import kotlinx.coroutines.flow.first
import logging.Logger

class SizeCodeLocalDataSource(
    context: Context
) {
    private val Context.recommendFiltersDataStore by preferencesDataStore(
        name = SIZE_CODE_PREFERENCES_NAME,
        corruptionHandler = context.createReplaceFileCorruptionHandler()
    )
    private val dataStore = context.recommendFiltersDataStore

    suspend fun getSizeCode(): Result<String> {
        return try {
            dataStore.data
                .first().let { preferences ->
                    val jsonString = preferences[stringPreferencesKey(PREFERENCE_KEY)]
                    Result.Success(
                        if (jsonString != null) {
                            // Values reach this key only through saveSizeCode, which stores
                            // JsonHelper.toJson output, so the same helper decodes them.
                            JsonHelper.fromJson(jsonString, String::class.java)
                        } else {
                            ""
                        }
                    )
                }
        } catch (e: Exception) {
            Logger.e(e, "Error retrieving size code")
            Result.Failure(e)
        }
    }

    suspend fun getSizeName(): String {
        return try {
            dataStore.data
                .first().let { preferences ->
                    val jsonString = preferences[stringPreferencesKey(PREFERENCE_NAME)]

                    // A missing key and a read error (caught below) both give an empty string, so
                    // callers cannot tell them apart.
                    jsonString?.let {
                        JsonHelper.fromJson(it, String::class.java)
                    } ?: ""
                }
        } catch (e: Exception) {
            Logger.e(e, "Error retrieving size name")
            ""
        }
    }

    /**
     * clear drops every key in this store, so the saved size name is removed along with the code.
     */
    suspend fun removeSizeCode() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    suspend fun saveSizeCode(sizeCode: String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(PREFERENCE_KEY)] = JsonHelper.toJson(sizeCode)
        }
    }

    suspend fun saveSizeName(sizeName: String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(PREFERENCE_NAME)] = JsonHelper.toJson(sizeName)
        }
    }

    companion object {
        /**
         * Name of the DataStore file; the two constants below are the keys inside it.
         */
        const val SIZE_CODE_PREFERENCES_NAME = "SIZE_CODE"
        const val PREFERENCE_KEY = "SIZE_KEY"
        const val PREFERENCE_NAME = "SIZE_NAME"
    }
}

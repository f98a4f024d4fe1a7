/*
 * Persists and reads a single first-launch flag in a Preferences DataStore and returns it wrapped
 * in a Result. A read takes one snapshot of the store. When the flag has never been written, the
 * default ApplicationState is saved first, so later reads find a stored value.
 */
package com.calrozo.app.core.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.calrozo.app.core.data.model.ApplicationState
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.createReplaceFileCorruptionHandler
import logging.Logger
import kotlinx.coroutines.flow.first

class ApplicationStateLocalDataSource(
    context: Context
) {

    // Key-value data-store for the application state persisted data (first launch)
    private val Context.applicationStateDataStore: DataStore<Preferences>
            by preferencesDataStore(
                name = APPLICATION_STATE_PREFERENCES_NAME,
                corruptionHandler = context.createReplaceFileCorruptionHandler()
            )
    private val dataStore = context.applicationStateDataStore

    private val isFirstLaunch = booleanPreferencesKey("is_first_launch")

    // Get application state from datastore.
    suspend fun getApplicationState(): Result<ApplicationState> {
        return try {
            val preferences = dataStore.data.first()
            val applicationState: ApplicationState =
                if (preferences[isFirstLaunch] == null) {
                    // Nothing stored yet: persist the default state
                    ApplicationState().also {
                        // Writing the default here creates the key, so later calls take the else
                        // branch instead.
                        saveApplicationState(it)
                    }
                } else {
                    ApplicationState(preferences[isFirstLaunch]!!)
                }
            Result.Success(applicationState)
        } catch (e: Exception) {
            Logger.error(e, "Error retrieving application state")
            Result.Failure(e)
        }
    }

    // Save application state to datastore.
    suspend fun saveApplicationState(applicationState: ApplicationState) {
        // This is not wrapped in a try, so a failed write propagates; inside getApplicationState
        // it becomes a Failure.
        dataStore.edit { preferences ->
            preferences[isFirstLaunch] = applicationState.isFirstLaunch
        }
    }

    companion object {
        /**
         * Changing this store name opens a different store, so earlier saved state would no longer
         * be read.
         */
        const val APPLICATION_STATE_PREFERENCES_NAME = "APPLICATION_STATE"
    }

}

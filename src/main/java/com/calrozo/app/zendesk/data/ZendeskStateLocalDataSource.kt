/*
 * Stores one boolean flag in a Preferences DataStore named "zendesk_state" and maps it to a
 * ZendeskState. A read takes the first emitted snapshot. If the key is missing, the read writes
 * the default state so that later reads find it. Any exception during that read or first write is
 * logged, and the default is returned. A save overwrites the key in one edit.
 */
package com.calrozo.app.zendesk.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.calrozo.app.core.util.createReplaceFileCorruptionHandler
import com.calrozo.app.zendesk.data.model.ZendeskState
import logging.Logger
import kotlinx.coroutines.flow.first

class ZendeskStateLocalDataSource(
    context: Context,
) {
    private val Context.zendeskStateDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "zendesk_state",
        corruptionHandler = context.createReplaceFileCorruptionHandler()
    )
    private val dataStore = context.zendeskStateDataStore
    private val needSetVisitorTag = booleanPreferencesKey("need_set_visitor_tag")

    /**
     * Gets current zendesk state from data store
     *
     * @return [ZendeskState] the current Zendesk state, or default state if not found
     */
    suspend fun getCurrentZendeskState(): ZendeskState {
        return try {
            val preferences = dataStore.data.first()

            // A stored false yields ZendeskState(false). A missing key yields the default (true),
            // which is also saved, so the next read takes the first branch.
            preferences[needSetVisitorTag]?.let {
                ZendeskState(needSetVisitorTag = it)
            } ?: ZendeskState().also { saveCurrentZendeskState(it) }
        } catch (e: Exception) {
            Logger.error(e, "Error retrieving current Zendesk state")
            ZendeskState()
        }
    }

    /**
     * Saves current zendesk state to data store
     *
     * @param currentState the [ZendeskState] to save
     */
    suspend fun saveCurrentZendeskState(currentState: ZendeskState) {
        // edit runs an atomic read-modify-write and touches only this one key.
        dataStore.edit { preferences ->
            preferences[needSetVisitorTag] = currentState.needSetVisitorTag
        }
    }
}

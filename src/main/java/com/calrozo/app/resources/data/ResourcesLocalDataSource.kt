/*
 * Persists one JSON-serialized LocalResources under a single string key in a Preferences DataStore
 * named RESOURCES, with a corrupted file replaced through the handler from
 * createReplaceFileCorruptionHandler. getResources returns the stored value only when its version
 * equals the requested one and otherwise wipes the store. saveResources overwrites that single
 * entry.
 */
package com.calrozo.app.resources.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.calrozo.app.core.data.model.system.LocalResources
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.createReplaceFileCorruptionHandler
import logging.Logger
import kotlinx.coroutines.flow.first

/**
 * Local data source for managing resources.
 *
 * @param context The context.
 */
class ResourcesLocalDataSource(context: Context) {

    private val Context.resourcesDataStore: DataStore<Preferences> by preferencesDataStore(
        name = RESOURCES_PREFERENCES_NAME,
        corruptionHandler = context.createReplaceFileCorruptionHandler()
    )

    // Create a new DataStore instance for the resources
    private val dataStore: DataStore<Preferences> = context.resourcesDataStore
    private val serializedResources = stringPreferencesKey("serialized_resources")

    /**
     * Retrieves the resources from the data store.
     *
     * @return The local app resources.
     */
    suspend fun getResources(resourcesVersion: String): LocalResources? {
        return try {
            val preferences = dataStore.data.first()
            // A missing key means nothing has been saved yet, so this returns null without
            // touching the store.
            val resourcesString = preferences[serializedResources] ?: return null
            val resources = JsonHelper.fromJson(resourcesString, LocalResources::class.java)
            when (resources.version) {
                resourcesVersion -> {
                    resources
                }

                else -> {
                    // A version mismatch clears every key, not just this one, so a stale set is
                    // discarded rather than kept for a later match, and the next read returns null
                    // at the key lookup.
                    dataStore.edit { it.clear() }
                    return null
                }
            }
        } catch (e: Exception) {
            // Read, parse and clear failures are all logged and reported as null, so callers treat
            // them like an empty store.
            Logger.logError(e, "Error retrieving resources")
            null
        }
    }

    /**
     * Saves the resources to the data store.
     *
     * @param resources The resources.
     */
    suspend fun saveResources(resources: LocalResources) {
        dataStore.edit { preferences ->
            preferences[serializedResources] = JsonHelper.toJson(resources)
        }
    }

    companion object {
        const val RESOURCES_PREFERENCES_NAME = "RESOURCES"
    }
}

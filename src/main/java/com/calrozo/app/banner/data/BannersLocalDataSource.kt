/*
 * Persists one serialized Banners object in a Preferences DataStore named "BANNERS" and returns it
 * only when its stored version matches the requested one. A stored value that fails to parse or
 * carries another version is cleared, so reads return null until saveBanners writes again.
 */
package com.calrozo.app.banner.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.calrozo.app.banner.domain.model.Banners
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.createReplaceFileCorruptionHandler
import logging.Logger3
import kotlinx.coroutines.flow.first
import kotlin.properties.ReadOnlyProperty

class BannersLocalDataSource(context: Context) {

    private val bannersDataStore: ReadOnlyProperty<Context, DataStore<Preferences>> =
        preferencesDataStore(name = "BANNERS", corruptionHandler = context.createReplaceFileCorruptionHandler() )

    private val dataStore: DataStore<Preferences> = context.getBannersDataStore()
    private val serializedBanners = stringPreferencesKey("serialized_banners")

    private fun Context.getBannersDataStore(): DataStore<Preferences> {
        // Resolves the delegate against this context, giving the DataStore that dataStore holds.
        return bannersDataStore.getValue(this, ::bannersDataStore)
    }

    suspend fun getBanners(bannersVersion: String?): Banners? {
        // Returns null when nothing has been saved yet; first() reads only the current snapshot.
        val json = dataStore.data.first()[serializedBanners] ?: return null

        try {
            val banners = JsonHelper.fromJson(json, Banners::class.java)
            // With a null requested version, only a stored value whose version is also null is
            // returned.
            if(banners?.version == bannersVersion) {
                return banners
            } else {
                // Stored banners belong to another version: drop them
                dataStore.edit { it.clear() }
            }
        } catch (e: Exception) {
            Logger3.error("BannersLocalDataSource", "Failed to parse banners JSON", e)
            dataStore.edit { it.clear() }
        }

        return null
    }

    suspend fun saveBanners(banners: Banners) {
        // Overwrites any earlier entry under the same key, so only the latest banners are kept.
        dataStore.edit {
            it[serializedBanners] = JsonHelper.toJson(banners)
        }
    }

    companion object {
        const val BANNERS_PREFERENCES_NAME = "BANNERS"
    }
}

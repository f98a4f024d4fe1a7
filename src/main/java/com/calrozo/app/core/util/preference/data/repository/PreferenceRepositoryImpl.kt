/*
 * Stores and reads app settings in one private SharedPreferences file named by
 * PreferenceRepository.PREFERENCE_NAME. The typed get and save overloads for String, Long and
 * Boolean do the raw work. Each named property or save method maps to one fixed key and either
 * reads the store directly or goes through those overloads. Every write passes through the edit
 * block, so later reads see the new value at once while the disk write runs in the background.
 * Values persist across launches until clear wipes the file, after which every reader falls back
 * to its default.
 */
package com.calrozo.app.core.util.preference.data.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository.Companion.KEY_ANONYMOUS_ID
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository.Companion.KEY_ANONYMOUS_STATUS
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository.Companion.KEY_APP_VERSION
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository.Companion.KEY_CONTENT_ID
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository.Companion.KEY_DEEP_LINK
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository.Companion.KEY_DEVICE_ID
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository.Companion.KEY_EXTERNAL_ID
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository.Companion.KEY_INIT_REFERRER
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository.Companion.KEY_IS_ACCOUNT_TAB
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository.Companion.KEY_PUSH_TOKEN
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository.Companion.KEY_SUBSCRIBE_STATUS
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository.Companion.KEY_USER_EMAIL
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository.Companion.KEY_USER_STATUS

/**
 * Implementation of the [PreferenceRepository] interface for managing application preferences.
 *
 * @param context The application context used to access shared preferences.
 */
class PreferenceRepositoryImpl(context: Context) : PreferenceRepository {

    /**
     * The shared preferences instance used for storing and retrieving values.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(
        PreferenceRepository.PREFERENCE_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * Kotlin picks this overload by the type of the default, so get(key, "x") lands here. orEmpty
     * turns a null from getString into "". A key that holds a non-String value makes
     * SharedPreferences throw ClassCastException.
     */
    override fun get(key: String, value: String): String {
        return preferences.getString(key, value).orEmpty()
    }

    override fun save(key: String, value: String) {
        // The core-ktx edit block calls apply rather than commit, so the write is queued and no
        // success result comes back.
        preferences.edit {
            putString(key, value)
        }
    }

    override fun get(key: String, value: Long): Long {
        return preferences.getLong(key, value)
    }

    override fun get(key: String, value: Boolean): Boolean {
        return preferences.getBoolean(key, value)
    }

    override fun save(key: String, value: Long) {
        preferences.edit {
            putLong(key, value)
        }
    }

    override fun save(key: String, value: Boolean) {
        preferences.edit {
            putBoolean(key, value)
        }
    }

    /**
     * Removes every key in the file, including "first_run"; afterwards isFirstRun and the three
     * status flags that default to true all read true again.
     */
    override fun clear() {
        preferences.edit {
            clear()
        }
    }

    /**
     * Reads the store directly with an empty default, so an unset id gives "" rather than null;
     * the other String properties below follow the same pattern.
     */
    override val externalId: String
        get() = preferences.getString(KEY_EXTERNAL_ID, "").orEmpty()

    override val appVersion: String
        get() = preferences.getString(KEY_APP_VERSION, "").orEmpty()

    override val anonymousId: String
        get() = preferences.getString(KEY_ANONYMOUS_ID, "").orEmpty()

    override val firebaseToken: String
        get() = preferences.getString(KEY_PUSH_TOKEN, "").orEmpty()


    override val deviceId: String
        get() = preferences.getString(KEY_DEVICE_ID, "").orEmpty()


    override val contentId: String
        get() = preferences.getString(KEY_CONTENT_ID, "").orEmpty()

    override val deepLink: String
        get() = preferences.getString(KEY_DEEP_LINK, "").orEmpty()

    /**
     * Unlike most flags here, a missing value reads as true, so a fresh install or a cleared store
     * reports true until saveSubscribeStatus(false) is stored.
     */
    override val subscribeStatus: Boolean
        get() = preferences.getBoolean(KEY_SUBSCRIBE_STATUS, true)

    override val isInitReferManager: Boolean
        get() = preferences.getBoolean(KEY_INIT_REFERRER, false)

    override val userEmail: String
        get() = preferences.getString(KEY_USER_EMAIL, "").orEmpty()

    override val userSubscribeStatus: Boolean
        get() = preferences.getBoolean(KEY_USER_STATUS, true)

    /**
     * Also defaults to true, so the user reads as anonymous until setUserAnonymousStatus(false) is
     * saved.
     */
    override val isUserAnonymous: Boolean
        get() = preferences.getBoolean(KEY_ANONYMOUS_STATUS, true)

    /**
     * The key is the literal "first_run", not a companion constant, and must match saveFirstRun;
     * the true default selects the Boolean get, so a new install reads true until
     * saveFirstRun(false).
     */
    override val isFirstRun: Boolean
        get() = get("first_run", true)

    /**
     * The false default selects the Boolean get overload, which reads the same key that
     * saveIsAccountTab writes.
     */
    override val isAccountTab: Boolean
        get() = get(KEY_IS_ACCOUNT_TAB, false)

    override fun saveFirebaseToken(token: String) {
        save(KEY_PUSH_TOKEN, token)
    }

    override fun saveAnonymousId(id: String) {
        save(KEY_ANONYMOUS_ID, id)
    }

    override fun saveDeviceId(deviceId: String) {
        save(KEY_DEVICE_ID, deviceId)
    }

    override fun saveContentId(id: String) {
        save(KEY_CONTENT_ID, id)
    }

    override fun saveDeepLink(link: String) {
        save(KEY_DEEP_LINK, link)
    }

    override fun saveSubscribeStatus(status: Boolean) {
        save(KEY_SUBSCRIBE_STATUS, status)
    }

    override fun saveUserSubscribeStatus(status: Boolean) {
        save(KEY_USER_STATUS, status)
    }

    override fun saveExternalId(id: String) {
        save(KEY_EXTERNAL_ID, id)
    }

    override fun saveAppVersion(appVersion: String) {
        save(KEY_APP_VERSION, appVersion)
    }

    override fun saveInitReferManager(status: Boolean) {
        save(KEY_INIT_REFERRER, status)
    }

    override fun saveUserEmail(email: String) {
        save(KEY_USER_EMAIL, email)
    }

    override fun setUserAnonymousStatus(status: Boolean) {
        save(KEY_ANONYMOUS_STATUS, status)
    }

    /**
     * Writes the same literal key that isFirstRun reads; renaming only one side would make the
     * first-run flag read its default again.
     */
    override fun saveFirstRun(isFirstRun: Boolean) {
        save("first_run", isFirstRun)
    }

    override fun saveIsAccountTab(isAccountTab: Boolean) {
        save(KEY_IS_ACCOUNT_TAB, isAccountTab)
    }
}

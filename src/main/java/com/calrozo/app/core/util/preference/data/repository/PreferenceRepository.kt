package com.calrozo.app.core.util.preference.data.repository

/**
 * The `[PreferenceRepository]` for application preferences.
 * Defines methods for managing preferences in the app.
 */
interface PreferenceRepository {

    /**
     * The `[get]` method retrieves a preference value.
     * It takes a key and an optional default value as parameters
     * and returns the corresponding value. If a value is not found,
     * it returns the default value.
     *
     * @param key The key associated with the preference.
     * @param value The default value to return if the key is not found.
     * @return The retrieved preference value. If a value is not found, the default value is returned.
     */
    fun get(key: String, value: String = ""): String

    /**
     * The `[save]` method saves a preference value.
     * It takes a key and a value as parameters and stores the value associated with the key.
     *
     * @param key The key associated with the preference.
     * @param value The value to be paired with the key.
     */
    fun save(key: String, value: String)

    /**
     * The `[get]` method retrieves a preference value.
     * It takes a key and an optional default value as parameters
     * and returns the corresponding value. If a value is not found,
     * it returns the default value.
     *
     * @param key The key associated with the preference.
     * @param value The default value to return if the key is not found.
     * @return The retrieved preference value. If a value is not found, the default value is returned.
     */
    fun get(key: String, value: Long = 0L): Long

    /**
     * The `[save]` method saves a preference value.
     * It takes a key and a value as parameters and stores the value associated with the key.
     *
     * @param key The key associated with the preference.
     * @param value The value to be paired with the key.
     */
    fun save(key: String, value: Long)

    /**
     * The `[get]` method retrieves a preference value.
     * It takes a key and an optional default value as parameters
     * and returns the corresponding value. If a value is not found,
     * it returns the default value.
     *
     * @param key The key associated with the preference.
     * @param value The default value to return if the key is not found.
     * @return The retrieved preference value. If a value is not found, the default value is returned.
     */
    fun get(key: String, value: Boolean = false): Boolean

    /**
     * The `[save]` method saves a preference value.
     * It takes a key and a value as parameters and stores the value associated with the key.
     *
     * @param key The key associated with the preference.
     * @param value The value to be paired with the key.
     */
    fun save(key: String, value: Boolean)

    /**
     * The `[clear]` method clears all preferences.
     * It removes all stored preferences.
     */
    fun clear()

    /**
     * The stored external ID.
     *
     * @return The external ID as a [String],
     * or an empty string if not available.
     */
    val externalId: String

    /**
     * The stored anonymous ID.
     *
     * @return The anonymous ID as a [String]
     * or an empty string if not available.
     */
    val anonymousId: String

    /**
     * Firebase Cloud Messaging token for receiving push notifications.
     *
     * @return The Firebase token as a [String]
     * or an empty string if not available.
     */
    val firebaseToken: String

    /**
     * The stored device ID.
     *
     * @return The device ID as a [String]
     * or an empty string if not available.
     */
    val deviceId: String

    /**
     * The stored content id.
     *
     * @return The content id as a [String]
     * or an empty string if not available.
     */
    val contentId: String

    /**
     * The stored deep link.
     *
     * @return The deep link as a [String]
     * or an empty string if not available.
     */
    val deepLink: String

    /**
     * The app version as a [String] or an empty string if not available.
     *
     * @return The app version as a [String].
     */
    val appVersion: String

    /**
     * The subscribe status as a [Boolean].
     *
     * @return `Boolean` The stored status, true if none was saved.
     */
    val subscribeStatus: Boolean

    /**
     * The user subscribe status as a [Boolean].
     *
     * @return `Boolean` The stored status, true if none was saved.
     */
    val userSubscribeStatus: Boolean

    /**
     * Check whether the referral manager has been initialized or not.
     *
     * @return `Boolean` True if initialized, false otherwise.
     */
    val isInitReferManager: Boolean

    /**
     * Check whether the Fragment used is Account Tab or not.
     *
     * @return `Boolean` True if user visit the fragment, false otherwise.
     */
    val isAccountTab: Boolean

    /**
     * Check whether the User is Anonymous or not.
     *
     * Returns true if the current user is anonymous, false otherwise.
     *
     * @return `Boolean` True if anonymous, false otherwise.
     */
    val isUserAnonymous: Boolean

    /**
     * The current user email address.
     *
     * @return The user email as a [String]
     * or an empty string if not available.
     */
    val userEmail: String

    /**
     * Retrieves whether the app is running for the first time.
     *
     * @return `true` if this is the first run, `false` otherwise.
     */
    val isFirstRun: Boolean

    /**
     * The `[saveFirebaseToken]` method saves the Firebase token.
     * It takes a token string and stores it as the Firebase token.
     *
     * @param token The Firebase token.
     */
    fun saveFirebaseToken(token: String)

    /**
     * The `[saveAnonymousId]` method saves the anonymous id.
     * It takes a id string and stores it as the anonymous id.
     *
     * @param id The anonymous id.
     */
    fun saveAnonymousId(id: String)

    /**
     * The `[saveDeviceId]` method saves the device id.
     * It takes a device id and stores it as the device id.
     *
     * @param deviceId The device id.
     */
    fun saveDeviceId(deviceId: String)

    /**
     * The `[saveContentId]` method saves the content id.
     * It takes a content id value and stores it as the content id.
     *
     * @param id The content id value.
     */
    fun saveContentId(id: String)

    /**
     * The `[saveDeepLink]` method saves the deep link.
     * It takes a deep link value and stores it as the deep link.
     *
     * @param link The deep link value.
     */
    fun saveDeepLink(link: String)

    /**
     * The `[saveExternalId]` method save the external id.
     * It takes an external id as a [String] and save it as the external id.
     *
     * @param id The external id for the user.
     */
    fun saveExternalId(id: String)

    /**
     * The `[saveAppVersion]` method saves the app version.
     * It takes a app version value and stores it as the app version.
     *
     * @param appVersion The app version value.
     */
    fun saveAppVersion(appVersion: String)

    /**
     * The `[saveSubscribeStatus]` method saves the subscribe status.
     * It takes a subscribe status boolean value and stores it as the subscribe status.
     *
     * @param status The subscribe status.
     */
    fun saveSubscribeStatus(status: Boolean)

    /**
     * The `[saveUserSubscribeStatus]` method saves the user status.
     * It takes a user status boolean value and stores it as the user status.
     *
     * @param status The status of user.
     */
    fun saveUserSubscribeStatus(status: Boolean)

    /**
     * The `[saveInitReferManager]` method save status refer register.
     * It takes a flag status.
     *
     * @param status The status.
     */
    fun saveInitReferManager(status: Boolean)

    /**
     * The `[saveIsAccountTab]` method save account tab initial.
     * It takes a flag status.
     *
     * @param isAccountTab The status.
     */
    fun saveIsAccountTab(isAccountTab: Boolean)

    /**
     * The `[setUserAnonymousStatus]` method save user anonymous.
     * It takes a flag status.
     *
     * @param status The status anonymous.
     */
    fun setUserAnonymousStatus(status: Boolean)

    /**
     * The `[saveUserEmail]` method save user email.
     *
     * @param email The email.
     */
    fun saveUserEmail(email: String)

    /**
     * Saves whether the app is running for the first time.
     *
     * @param isFirstRun A flag indicating if this is the first run.
     */
    fun saveFirstRun(isFirstRun: Boolean)


    /**
     * The `[PreferenceRepository]` constants keys for application preferences.
     */
    companion object {
        /**
         * The name of the shared preferences file.
         */
        const val PREFERENCE_NAME = "preferences"

        /**
         * Key for the device id.
         */
        const val KEY_DEVICE_ID = "device_id"

        /**
         * Key for the external id.
         */
        const val KEY_EXTERNAL_ID = "external_id"

        /**
         * Key for the app version.
         */
        const val KEY_APP_VERSION = "app_version"

        /**
         * Key for the anonymous id.
         */
        const val KEY_ANONYMOUS_ID = "anonymous_id"

        /**
         * Key for the content id.
         */
        const val KEY_CONTENT_ID = "content_id"

        /**
         * Key for the deep link.
         */
        const val KEY_DEEP_LINK = "deep_link"

        /**
         * Unique identifier for Firebase token used for push notifications.
         */
        const val KEY_PUSH_TOKEN = "push_token"

        /**
         * The subscribe status of account.
         */
        const val KEY_SUBSCRIBE_STATUS = "subscribe_status"

        /**
         * Track init referral manager.
         */
        const val KEY_INIT_REFERRER = "is_init_referrer"

        /**
         * Track account tab is initial.
         */
        const val KEY_IS_ACCOUNT_TAB = "is_account_tab"

        /**
         * The user status of account.
         */
        const val KEY_USER_STATUS = "user_status"

        /**
         * The anonymous status of account.
         */
        const val KEY_ANONYMOUS_STATUS = "anonymous_status"

        /**
         * The user email info of account.
         */
        const val KEY_USER_EMAIL = "user_email"

    }
}

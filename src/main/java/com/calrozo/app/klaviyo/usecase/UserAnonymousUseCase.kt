/*
 * Stores the anonymous id and a separate isUserAnonymous flag in PreferenceRepository.
 */
package com.calrozo.app.klaviyo.usecase

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository

class UserAnonymousUseCase(private val preferenceRepository: PreferenceRepository) {
    operator fun invoke(): String = preferenceRepository.anonymousId
    /**
     * An empty id is skipped, so any previously saved id stays in place.
     */
    operator fun invoke(id: String) { if (id.isNotEmpty()) preferenceRepository.saveAnonymousId(id) }

    /**
     * Returns the stored isUserAnonymous flag, which saveIsLogged writes.
     */
    fun isLogged(): Boolean = preferenceRepository.isUserAnonymous
    fun saveIsLogged(status: Boolean) = preferenceRepository.setUserAnonymousStatus(status)
}

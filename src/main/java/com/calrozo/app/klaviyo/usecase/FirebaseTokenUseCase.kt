/*
 * Reads or saves the Firebase token in PreferenceRepository through two invoke overloads.
 */
package com.calrozo.app.klaviyo.usecase

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository

class FirebaseTokenUseCase(private val preferenceRepository: PreferenceRepository) {
    operator fun invoke(): String = preferenceRepository.firebaseToken
    /**
     * An empty token is skipped, so the stored token keeps its previous value.
     */
    operator fun invoke(token: String) { if (token.isNotEmpty()) preferenceRepository.saveFirebaseToken(token) }
}

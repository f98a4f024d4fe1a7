/*
 * Reads the stored user email or saves a new one. Unlike the token and anonymous-id setters, this
 * saves an empty email as given.
 */
package com.calrozo.app.klaviyo.usecase

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository

class UserEmailUseCase(private val preferenceRepository: PreferenceRepository) {
    operator fun invoke(): String = preferenceRepository.userEmail
    operator fun invoke(email: String) {
        preferenceRepository.saveUserEmail(email)
    }
}

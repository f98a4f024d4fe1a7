/*
 * Reads or saves the external id in PreferenceRepository: the no-argument call reads it, and the
 * String overload stores it.
 */
package com.calrozo.app.klaviyo.usecase

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository

class ExternalIdUseCase(private val preferenceRepository: PreferenceRepository) {
    operator fun invoke(): String = preferenceRepository.externalId
    operator fun invoke(id: String) = preferenceRepository.saveExternalId(id)
}

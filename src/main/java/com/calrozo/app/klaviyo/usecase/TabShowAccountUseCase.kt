/*
 * Reads or saves the stored isAccountTab flag. The Boolean overload writes it, and the no-argument
 * overload reads it.
 */
package com.calrozo.app.klaviyo.usecase

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository

class TabShowAccountUseCase(private val preferenceRepository: PreferenceRepository) {
    operator fun invoke() = preferenceRepository.isAccountTab
    operator fun invoke(isAccountTab: Boolean) = preferenceRepository.saveIsAccountTab(isAccountTab)
}

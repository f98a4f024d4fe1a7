/*
 * Saves the content id through the preference repository when called with a name, and returns the
 * stored value when called with no argument.
 */
package com.calrozo.app.menu.domain.usecase

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository
import javax.inject.Inject

class ContentIdUseCase @Inject constructor(private val preferenceRepository: PreferenceRepository) {

    operator fun invoke(name: String) {
        preferenceRepository.saveContentId(name)
    }

    operator fun invoke() = preferenceRepository.contentId
}

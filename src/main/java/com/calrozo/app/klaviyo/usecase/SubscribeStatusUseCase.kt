/*
 * Keeps two separate stored subscribe flags. invoke reads or saves the general flag, and
 * invokeUser reads or saves the user flag that SiteRequestUseCase sends.
 */
package com.calrozo.app.klaviyo.usecase

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository

class SubscribeStatusUseCase(private val preferenceRepository: PreferenceRepository) {
    operator fun invoke(): Boolean = preferenceRepository.subscribeStatus
    operator fun invoke(status: Boolean) = preferenceRepository.saveSubscribeStatus(status)

    fun invokeUser(status: Boolean) = preferenceRepository.saveUserSubscribeStatus(status)
    fun invokeUser(): Boolean = preferenceRepository.userSubscribeStatus
}

/*
 * Reads or saves the device id in PreferenceRepository: the no-argument call reads it, and the
 * String overload stores it.
 */
package com.calrozo.app.klaviyo.usecase

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository

class DeviceIdUseCase(private val preferenceRepository: PreferenceRepository) {
    operator fun invoke(): String = preferenceRepository.deviceId
    operator fun invoke(id: String) = preferenceRepository.saveDeviceId(id)
}

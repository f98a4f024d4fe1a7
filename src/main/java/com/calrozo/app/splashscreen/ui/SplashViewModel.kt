/*
 * Serves the splash screen by passing deep-link loading through to CustomerManager as a suspend
 * call, and by reading and writing the saved deep link and the first-run flag through
 * PreferenceRepository.
 */
package com.calrozo.app.splashscreen.ui

import androidx.lifecycle.ViewModel
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.customer.domain.model.DeepLink

class SplashViewModel(
    private val customerManager: CustomerManager,
    private val preferenceRepository: PreferenceRepository
) : ViewModel() {

    suspend fun loadDeepLink(): Result<DeepLink> {
        return customerManager.getDeepLink()
    }

    fun saveDeepLink(link: String) {
        preferenceRepository.saveDeepLink(link)
    }

    fun isFirstRun(): Boolean {
        return preferenceRepository.isFirstRun
    }

    /**
     * Always stores false, and this class offers no call that sets the flag back to true.
     */
    fun saveFirstRun() {
        preferenceRepository.saveFirstRun(false)
    }

}

/*
 * Reads the string stored under KEY_TOKEN through a getString helper on the recaptcha loader's
 * context and returns it synchronously.
 */
package com.calrozo.app.customer.domain.usecase

import app.recaptcha.RecaptchaWebViewLoader
import com.calrozo.app.core.util.getString

class RecaptchaTokenUseCaseImpl(
        private val recaptchaManager: RecaptchaWebViewLoader
) : RecaptchaTokenUseCase {
    override operator fun invoke(): String {
        return recaptchaManager.context.getString("KEY_TOKEN")
    }
}

package com.calrozo.app.customer.domain.usecase

import events.EventBuilders
import app.recaptcha.RecaptchaWebViewLoader

class RecaptchaTokenUseCaseImpl(
        private val recaptchaManager: RecaptchaWebViewLoader
) : RecaptchaTokenUseCase {
    override operator fun invoke(): String {
        // Reads the string stored under "KEY_TOKEN" using the loader's context.
        return EventBuilders.getString(recaptchaManager.context, "KEY_TOKEN")
    }
}

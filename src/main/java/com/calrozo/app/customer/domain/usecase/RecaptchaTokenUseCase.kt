/*
 * Declares a synchronous call that yields the recaptcha token as a string.
 */
package com.calrozo.app.customer.domain.usecase

interface RecaptchaTokenUseCase {
    operator fun invoke(): String
}

/*
 * Passes only non-empty strings; null, empty text and any non-String value all fail.
 */
package com.calrozo.app.pdp.ui.validator

class IsRequiredPersonalisedValidator(override val validationMessageId: Int) : BasePersonalisedValidator {

    override fun isValid(value: Any?) = value != null && (value as? String)?.isNotEmpty() ?: false
}

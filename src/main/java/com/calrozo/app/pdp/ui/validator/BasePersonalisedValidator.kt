/*
 * Contract for personalised field checks: a pass/fail test plus the string resource id of its
 * error message.
 */
package com.calrozo.app.pdp.ui.validator

interface BasePersonalisedValidator {
    val validationMessageId: Int

    fun isValid(value: Any?): Boolean
}

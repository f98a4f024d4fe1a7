/*
 * Rejects strings that contain any character from the Arabic Unicode blocks and reports them with
 * the text-only message.
 */
package com.calrozo.app.pdp.ui.validator

import com.calrozo.app.R

class NotArabicPersonalisedValidator : BasePersonalisedValidator {

    override val validationMessageId: Int
        get() = R.string.validation_text_only

    /**
     * Null and empty strings pass, while any non-String value fails.
     */
    override fun isValid(value: Any?) =
        value == null || (value is String && (value.isEmpty() || !value.contains(Regex(pattern = "[\u0600-\u06FF\u0750-\u077F\u08A0-\u08FF\uFB50-\uFDFF\uFE70-\uFEFF]+"))))
}

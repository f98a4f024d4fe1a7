/*
 * Checks the personalisation values in a product config against the attribute definitions that
 * describe them. It returns an overall pass flag and a copy of the attributes with error messages
 * filled in. validate pairs up to five optional attributes with their config values in a fixed
 * order: font colour, font style, name, message, then date of birth. For each pair, validateField
 * runs the attribute's coded validators and then, if the attribute is required, an is-required
 * check. Only attributes that fail are replaced in the returned copy, and passing ones keep
 * whatever validationMessage they already had.
 */
package com.calrozo.app.pdp.ui.validator

import android.content.Context

import com.calrozo.app.R
import com.calrozo.app.pdp.ui.model.ViewPersonalisedProductConfig
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttribute
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttributes

class PersonalisedBlockValidator(private val context: Context) {

    /**
     * Maps a validation code from the attribute definition to a validator. Unknown or null codes
     * give null and are silently skipped, so only the "not_arabic" code has any effect.
     */
    private fun getValidator(validatorCode: String?) = when (validatorCode) {
        PersonalisedValidatorCode.NOT_ARABIC.code -> NotArabicPersonalisedValidator()
        else -> null
    }

    private fun validateField(
        attribute: ViewProductPersonalisedAttribute,
        value: Any?,
        additionalValidators: List<BasePersonalisedValidator> = emptyList(),
    ): Pair<Boolean, ViewProductPersonalisedAttribute> {
        var isValid = true
        var newAttribute = attribute

        // Every failing check overwrites validationMessage, so when several checks fail, the
        // message of the last one wins.
        for (validator in attribute.validations) {
            getValidator(validator)?.let {
                if (!it.isValid(value)) {
                    isValid = false
                    newAttribute = newAttribute.copy(validationMessage = context.getString(it.validationMessageId))
                }
            }
        }

        // These checks run after the coded ones. For a non-String value both NotArabic and
        // is-required fail, and the is-required message is the one kept.
        if (additionalValidators.isNotEmpty()) {
            for (validator in additionalValidators) {
                if (!validator.isValid(value)) {
                    isValid = false
                    newAttribute = newAttribute.copy(validationMessage = context.getString(validator.validationMessageId))
                }
            }
        }

        // The attribute comes back unchanged when every check passes.
        return Pair(isValid, newAttribute)
    }

    /**
     * Each attribute is validated independently, so all failing fields get their messages in a
     * single call rather than stopping at the first failure. The overall flag is true only if none
     * failed, which includes the case where all five attributes are null.
     */
    fun validate(
        personalisedConfig: ViewPersonalisedProductConfig,
        personalisedAttributes: ViewProductPersonalisedAttributes,
    ): Pair<Boolean, ViewProductPersonalisedAttributes> {
        var isValid = true
        var newAttributes = personalisedAttributes

        val fontColourAttribute = newAttributes.fontColourAttribute?.let {
            validateField(
                attribute = it,
                value = personalisedConfig.personalisedFontColour,
                additionalValidators = if (it.isRequired) {
                    // Font colour and font style use the select-option message, while name,
                    // message and date of birth use the text-required message.
                    listOf(IsRequiredPersonalisedValidator(R.string.validation_select_option))
                } else {
                    emptyList()
                }
            )
        }

        // A missing attribute yields a null result, so comparing with false skips it as well as a
        // passing result.
        if (fontColourAttribute?.first == false) {
            isValid = false
            newAttributes = newAttributes.copy(fontColourAttribute = fontColourAttribute.second)
        }

        newAttributes.fontStyleAttribute?.let {
            val validationResult = validateField(
                attribute = it,
                value = personalisedConfig.personalisedFontStyle,
                additionalValidators = if (it.isRequired) {
                    listOf(IsRequiredPersonalisedValidator(R.string.validation_select_option))
                } else {
                    emptyList()
                }
            )
            if (!validationResult.first) {
                isValid = false
                newAttributes = newAttributes.copy(fontStyleAttribute = validationResult.second)
            }
        }

        newAttributes.nameAttribute?.let {
            val validationResult = validateField(
                attribute = it,
                value = personalisedConfig.personalisedText,
                additionalValidators = if (it.isRequired) {
                    listOf(IsRequiredPersonalisedValidator(R.string.validation_text_required))
                } else {
                    emptyList()
                }
            )
            if (!validationResult.first) {
                isValid = false
                newAttributes = newAttributes.copy(nameAttribute = validationResult.second)
            }
        }

        newAttributes.messageAttribute?.let {
            val validationResult = validateField(
                attribute = it,
                value = personalisedConfig.personalisedText2,
                additionalValidators = if (it.isRequired) {
                    listOf(IsRequiredPersonalisedValidator(R.string.validation_text_required))
                } else {
                    emptyList()
                }
            )
            if (!validationResult.first) {
                isValid = false
                newAttributes = newAttributes.copy(messageAttribute = validationResult.second)
            }
        }

        val dobAttribute = newAttributes.dateOfBirthAttribute?.let {
            validateField(
                attribute = it,
                value = personalisedConfig.personalisedDateOfBirth,
                additionalValidators = if (it.isRequired) {
                    listOf(IsRequiredPersonalisedValidator(R.string.validation_text_required))
                } else {
                    emptyList()
                }
            )
        }

        if (dobAttribute?.first == false) {
            isValid = false
            newAttributes = newAttributes.copy(dateOfBirthAttribute = dobAttribute.second)
        }

        // The returned attributes equal the input object when nothing failed.
        return Pair(isValid, newAttributes)
    }
}

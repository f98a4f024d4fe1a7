/*
 * Lists the validation codes an attribute definition may name; PersonalisedBlockValidator maps
 * each code to a validator class.
 */
package com.calrozo.app.pdp.ui.validator

enum class PersonalisedValidatorCode(val code: String) {
    NOT_ARABIC("not_arabic")
}

/*
 * Mirrors the domain personalisation settings in a Serializable UI model and converts in both
 * directions by passing the same five fields positionally.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.PersonalisedProductConfig
import java.io.Serializable

data class ViewPersonalisedProductConfig(
    var personalisedFontColour: String?,
    var personalisedFontStyle: String?,
    var personalisedText: String?,
    var personalisedText2: String?,
    val personalisedDateOfBirth: String?,

) : Serializable {

    /**
     * Arguments are positional and all String?, so a swapped pair here would still compile while
     * silently exchanging values.
     */
    fun toPersonalisedProductConfig() = PersonalisedProductConfig(
        personalisedFontColour,
        personalisedFontStyle,
        personalisedText,
        personalisedText2,
        personalisedDateOfBirth
    )
}

fun PersonalisedProductConfig.toViewPersonalisedProductConfig() = ViewPersonalisedProductConfig(
    personalisedFontColour,
    personalisedFontStyle,
    personalisedText,
    personalisedText2,
    personalisedDateOfBirth
)

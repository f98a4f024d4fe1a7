/*
 * Holds a product's personalisation choices as one value that Java serialization can write.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

/**
 * Every field may be null, and only the date of birth cannot change after construction.
 */
data class PersonalisedProductConfig(
    var personalisedFontColour: String?,
    var personalisedFontStyle: String?,
    var personalisedText: String?,
    var personalisedText2: String?,
    val personalisedDateOfBirth: String?,
):Serializable

/*
 * Copies a domain outfit's code, set flag, label and name into the UI model.
 */
package com.calrozo.app.outfit.ui.model

import com.calrozo.app.outfit.domain.model.Outfit

fun Outfit.toViewOutfit(): ViewOutfit {
    return ViewOutfit(
        code = code,
        isSet = isSet,
        label = label,
        name = name
    )
}

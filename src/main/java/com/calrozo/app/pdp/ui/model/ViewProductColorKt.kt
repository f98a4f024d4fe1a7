/*
 * Maps a domain ProductColor to ViewProductColor, replacing null image URLs with empty strings.
 */
@file:JvmName("ViewProductColorKt")

package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.ProductColor

fun ProductColor.toViewProductColor(): ViewProductColor {
    return ViewProductColor(code, colorName, colorCode, title, url, smallImageUrl ?: "", mediumImageUrl ?: "", isActive)
}

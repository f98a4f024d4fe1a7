/*
 * Maps the two font code strings to their bundled font resource ids; any other code gives null, so
 * callers need a fallback.
 */
package com.calrozo.app.pdp.ui

import com.calrozo.app.R

class FontConfig {
    companion object {
        const val NOTO_SANS = "NOTO_SANS"
        const val NOTO_SERIF = "NOTO_SERIF"

        fun getFontId(code: String): Int? = when (code) {
            NOTO_SANS -> R.font.noto_sans
            NOTO_SERIF -> R.font.noto_serif
            else -> null
        }
    }
}

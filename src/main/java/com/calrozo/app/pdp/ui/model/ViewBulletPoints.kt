package com.calrozo.app.pdp.ui.model

/**
 * Holds only already translated text; no domain conversion is defined here.
 */
data class ViewBulletPoints(
        val translatedText: String
)

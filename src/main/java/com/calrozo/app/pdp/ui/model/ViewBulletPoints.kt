/*
 * Serializable holder for a single translated text string.
 */
package com.calrozo.app.pdp.ui.model

import java.io.Serializable

data class ViewBulletPoints(
        val translatedText: String
) : Serializable

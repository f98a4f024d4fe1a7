package com.calrozo.app.pdp.domain.model

import java.io.Serializable

/**
 * Bullet points
 */
data class BulletPoints(
    /**
     * text
     */
    val translatedText: String
) : Serializable

package com.calrozo.app.pdp.domain.model

/**
 * Bullet points
 */
data class BulletPoints(
    /**
     * text
     */
    val translatedText: String
)

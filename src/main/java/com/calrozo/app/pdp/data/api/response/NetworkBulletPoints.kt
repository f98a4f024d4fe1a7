/*
 * Wraps one bullet point as a single translatedText string value.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkBulletPoints(
    val translatedText: String
)

/*
 * Holds one description section: names, type, open flag and optional bullet points.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkProductDescriptionSections(
    val sectionName: String,
    val sectionDefaultName: String,
    val sectionType: String,
    val isOpened: Boolean,
    val bulletPoints: List<NetworkBulletPoints>?
)

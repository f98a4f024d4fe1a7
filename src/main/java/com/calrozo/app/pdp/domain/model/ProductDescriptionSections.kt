/*
 * Immutable, serializable description section whose bulletPoints may be null rather than an empty
 * list.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

data class ProductDescriptionSections(
    val sectionName: String,
    val sectionDefaultName: String,
    val sectionType: String,
    val isOpened: Boolean,
    val bulletPoints: List<BulletPoints>?
) : Serializable

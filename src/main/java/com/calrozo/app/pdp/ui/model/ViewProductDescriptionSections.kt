/*
 * Describes one section of a product's description for the UI as a serializable value.
 */
package com.calrozo.app.pdp.ui.model

import java.io.Serializable

/**
 * bulletPoints may be null, which is distinct from an empty list; every property is val, so
 * isOpened cannot change after construction.
 */
data class ViewProductDescriptionSections(val sectionName: String,
                                          val sectionDefaultName: String,
                                          val sectionType: String,
                                          val isOpened: Boolean,
                                          val bulletPoints: List<ViewBulletPoints>?) : Serializable

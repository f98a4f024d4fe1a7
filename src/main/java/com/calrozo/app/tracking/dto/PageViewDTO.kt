/*
 * Declared open so subclasses can extend it, and preselectedTabName defaults to an empty string.
 */
package com.calrozo.app.tracking.dto

open class PageViewDTO(
    val preselectedTabName: String = ""
) : BaseTrackingDTO()

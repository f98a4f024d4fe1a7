/*
 * Menu-click payload with a required label and a nullable type label.
 */
package com.calrozo.app.tracking.dto

class ClickMenuItemDTO(
    val label: String,
    val typeLabel: String?
) : BaseTrackingDTO()

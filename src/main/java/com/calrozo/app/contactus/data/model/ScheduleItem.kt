package com.calrozo.app.contactus.data.model

/**
 * Both times are display text, so comparing them compares strings, not instants.
 */
data class ScheduleItem(
    var formattedFromDateTime: String,
    var formattedToDateTime: String,
    var label: String,
)

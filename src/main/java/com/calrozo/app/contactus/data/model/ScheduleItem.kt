/*
 * One schedule entry: from and to times already formatted as strings, plus a label, made by
 * ScheduleItemMapper.
 */
package com.calrozo.app.contactus.data.model

import java.io.Serializable

data class ScheduleItem(
    var formattedFromDateTime: String,
    var formattedToDateTime: String,
    var label: String,
) : Serializable

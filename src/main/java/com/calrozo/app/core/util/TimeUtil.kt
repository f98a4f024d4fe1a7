/*
 * Builds timestamp strings and day-month labels from java.time values.
 */
package com.calrozo.app.core.util

import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

object TimeUtil {
    fun getCurrentTimeFormatted(): String {
        val current = ZonedDateTime.now()
        // Z writes the offset without a colon, for example +0100.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        return current.format(formatter)
    }

    fun formatDate(isoDate: String, localeCode: String): String {
        val locale = Locale(localeCode)
        // isoDate must carry an offset, and the day and month are taken in that offset, not the
        // device zone.
        val dateTime = OffsetDateTime.parse(isoDate)
        val day = dateTime.dayOfMonth
        val month = dateTime.month.getDisplayName(TextStyle.FULL, locale)
        return "$day $month"
    }
}

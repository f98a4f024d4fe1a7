/*
 * Reads the JVM clock and default time zone to produce either a DeviceTime snapshot or a Unix
 * timestamp in seconds.
 */
package com.dalmetec.sdk.core.util

import com.dalmetec.sdk.device.data.model.activity.data.DeviceTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTimeHelper {
    companion object {
        fun getDeviceTime(): DeviceTime {
            val timeZone: TimeZone = TimeZone.getDefault() // Get the default time zone
            val offsetInMillis: Int = timeZone.getOffset(Date().time) // Get the offset in milliseconds
            // Integer division truncates to whole seconds, e.g. +05:30 gives 19800000 ms, so
            // 19800.
            val offsetInSec: Int = offsetInMillis / 1000
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
            val localTime: String = sdf.format(Date())
            val timeZoneName: String = timeZone.getDisplayName(false, TimeZone.SHORT)
            // The zone name is cut to its first three characters.
            return DeviceTime(
                DeviceTime.DeviceTimeZone(
                    timeZoneName.substring(0,3),
                    offsetInSec,
                ),
                localTime
            )
        }

        fun getCurrentTime(): Long {
            // Gives epoch seconds; the UTC calendar does not change the instant, only its fields.
            return Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.time / 1000
        }

    }
}

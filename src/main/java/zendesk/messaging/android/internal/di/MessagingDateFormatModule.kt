package zendesk.messaging.android.internal.di

import android.content.Context
import android.text.format.DateFormat

/**
 * Helper class to access date format data.
 */
internal class MessagingDateFormatModule {

    /**
     * Follows the user's 12- or 24-hour preference, read anew through the given context on each
     * call.
     */
    fun providesIs24Hours(context: Context): Boolean =
        DateFormat.is24HourFormat(context)
}

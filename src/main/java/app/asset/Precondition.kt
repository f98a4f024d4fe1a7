package app.asset

import Ab.n_2
import Eb.V_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * Data stored in memory for managing precondition logic using last-modified header value
 * */
@n_2
data class Precondition(
    val lastModified: String
) {
    /*
     * Constructor used by the serializer, fails when the required field was not decoded
     * */
    constructor(seen1: Int, lastModified: String?) : this(
        if (1 != (seen1 and 1)) {
            // Bit 0 of seen1 is set only when lastModified was decoded; without it, construction
            // always ends in a throw.
            V_2.h(seen1, 1, PreconditionSerializer.descriptor)
            throw NullPointerException()
        } else {
            lastModified!!
        }
    )

    /*
     * Helper function to parse value into date
     * */
    fun parseLastModified(): Date? {
        return try {
            // Locale.ENGLISH keeps day and month names parseable whatever the device locale is.
            val formatter = SimpleDateFormat(ASSET_PRECONDITION_DATE_FORMAT, Locale.ENGLISH)
            formatter.parse(this.lastModified)
        } catch (ex: Throwable) {
            // Any parse failure, such as a malformed or empty header value, becomes null instead
            // of an exception.
            null
        }
    }

    companion object {
        private const val ASSET_PRECONDITION_DATE_FORMAT: String = "EEE, dd MMM yyyy HH:mm:ss zzz"
    }
}

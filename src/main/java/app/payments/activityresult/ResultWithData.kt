package app.payments.activityresult

import android.content.Intent

/**
 * Data class representing a result event.
 * @property resultCode the result code of the activity.
 * @property data the data returned by the activity.
 */
data class ResultWithData(
    val resultCode: Int,
    val data: Intent?
) : BrowserEvent() {
    /**
     * Short label Result replaces the class name; data prints via Intent's toString.
     */
    override fun toString(): String = "Result(resultCode=$resultCode, data=$data)"
}

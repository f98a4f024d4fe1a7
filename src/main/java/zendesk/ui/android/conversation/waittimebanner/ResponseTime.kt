/*
 * Pairs lower and upper response-time bounds, each defaulting to zero.
 */
package zendesk.ui.android.conversation.waittimebanner

data class ResponseTime(
    val lower: Long = 0,
    val upper: Long = 0,
)

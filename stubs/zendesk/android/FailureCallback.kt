// Stand-in for the Zendesk SDK failure callback (zendesk.android.FailureCallback), which no registry here serves.
package zendesk.android

fun interface FailureCallback {
    fun onFailure(error: Throwable)
}

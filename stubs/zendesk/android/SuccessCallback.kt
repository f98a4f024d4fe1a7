// Stand-in for the Zendesk SDK success callback (zendesk.android.SuccessCallback), which no registry here serves.
package zendesk.android

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

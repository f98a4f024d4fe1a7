package app.payments.activityresult

/**
 * Data class representing a failed result event.
 * @property errorMessage message describing the error.
 */
data class FailedResult(
    val errorMessage: String
) : BrowserEvent() {
    /**
     * Prints the class as Failed rather than FailedResult.
     */
    override fun toString(): String = "Failed(errorMessage=$errorMessage)"
}

/*
 * Passes browser events from the result fragment to collectors through an activity-scoped view
 * model.
 */
package app.payments.activityresult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ActivityResultViewModel : ViewModel() {

    /**
     * Zero replay and zero buffer, so events emitted while nobody collects are lost.
     */
    val browserEvents = MutableSharedFlow<BrowserEvent>(0, 0)

    fun reportError(error: String) {
        viewModelScope.launch {
            browserEvents.emit(FailedResult(errorMessage = error))
        }
    }
}

/*
 * Launches one Intent for a result and reports what happens through the ActivityResultViewModel
 * shared with the host activity. onAttach looks up the view model, onCreate registers the
 * launcher, and onActivityCreated launches the Intent from the arguments unless saved state shows
 * it already ran, then emits BrowserShownEvent. The result callback emits ResultWithData. Any
 * failure emits FailedResult through reportError. After a result or a failure the fragment removes
 * itself.
 */
package app.payments.activityresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.logError

/**
 * Fragment which is responsible for listening for an `onActivityResult` callback.
 */
class ActivityResultFragment : Fragment() {

    /**
     * Stays null if the lookup in onAttach throws; every later use goes through ?. so events are
     * then silently dropped.
     */
    private var viewModel: ActivityResultViewModel? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Saved across recreation so a rebuilt fragment does not launch the Intent a second time while
     * the first launched activity is still open.
     */
    private var hasStartedActivity: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            viewModel = ViewModelProvider(requireActivity())[ActivityResultViewModel::class.java]
        } catch (t: Throwable) {
            val message =
                "ActivityResultFragment failed to get ActivityResultViewModel: ${t.localizedMessage}"
            logError(message = message, origin = this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires registration before the fragment reaches STARTED, which
        // is why this runs here and not where the launch happens.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onActivityResult
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On first creation the bundle is null, so this falls back to false and the launch goes
        // ahead.
        hasStartedActivity = savedInstanceState?.getBoolean(HAS_STARTED_ACTIVITY_KEY, false)
            ?: false

        if (!hasStartedActivity) {
            try {
                val intent = arguments?.getParcelable<Intent>(INTENT_KEY)
                if (intent == null) {
                    logError(
                        message = "ActivityResultFragment intent cannot be null",
                        origin = this
                    )
                    viewModel?.reportError("ActivityResultFragment intent cannot be null")
                    removeSelf()
                } else {
                    launcher?.launch(intent)
                    // Set only after launch returns; if launch throws, the catch below runs and
                    // the flag stays false.
                    hasStartedActivity = true
                    viewModel?.let { model ->
                        model.viewModelScope.launch {
                            // With no replay and no buffer on browserEvents, this event reaches
                            // only collectors subscribed at this moment.
                            model.browserEvents.emit(BrowserShownEvent)
                        }
                    }
                }
            } catch (t: Throwable) {
                val message =
                    "ActivityResultFragment failed to start activity for result: ${t.localizedMessage}"
                logError(message = message, origin = this)
                viewModel?.reportError(message)
                removeSelf()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(HAS_STARTED_ACTIVITY_KEY, hasStartedActivity)
    }

    private fun onActivityResult(result: ActivityResult) {
        viewModel?.let { model ->
            model.viewModelScope.launch {
                model.browserEvents.emit(
                    ResultWithData(
                        resultCode = result.resultCode,
                        data = result.data
                    )
                )
            }
        }
        // Runs straight away while the emit above is still pending; the emit survives because
        // viewModelScope belongs to the view model, not to this fragment.
        removeSelf()
    }

    private fun removeSelf() {
        try {
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commitNowAllowingStateLoss()
        } catch (t: Throwable) {
            val message =
                "ActivityResultFragment failed to remove itself: ${t.localizedMessage}"
            logError(message = message, origin = this)
        }
    }

    companion object {
        /**
         * Public so that callers can put the Intent into the fragment arguments under this key.
         */
        const val INTENT_KEY = "key_intent"
        private const val HAS_STARTED_ACTIVITY_KEY = "key_has_started_activity"
    }
}

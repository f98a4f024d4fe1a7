/*
 * Opens a URL in a Custom Tab by adding a headless result fragment that launches a redirect
 * activity, but only after checking the activity type, the URL scheme, Custom Tab support and
 * intent resolution. openCustomTab runs these checks in order and calls showRedirectFragment only
 * when all of them pass. Each failure goes through reportError, which logs it, posts an analytics
 * event through postEvent, and makes openCustomTab return false. showRedirectFragment fetches an
 * activity-scoped ViewModel and restarts a coroutine on the lazily built main scope that feeds the
 * ViewModel's events to a FlowDispatcher. launchJob and customTabActive are state kept across
 * calls.
 */
package sdk.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.auth.FlowDispatcher
import app.payments.activityresult.ActivityResultFragment
import app.payments.activityresult.ActivityResultViewModel
import analytics.BrowserUtil
import analytics2.ErrorEventFactory
import payload.ErrorEvent
import bundle.BundleUtils
import delegate.DependencyContainerDelegate
import logging.Logger
import extensions.getActivity
import text.StringUtils
import event.EventBuilder
import di.SdkContext
import request.AuthRequestContext
import com.selviren.mobile.sdk.activity.KlarnaRedirectLauncherActivity
import com.selviren.mobile.sdk.activity.KlarnaRedirectLauncherActivity.DestinationType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This class handles opening the sandboxed internal browser Custom Tabs.
 */
internal class SandboxedBrowserOpener(sdkContext: SdkContext) : BrowserLauncher {

    private val dependencyDelegate = DependencyContainerDelegate(sdkContext)

    /**
     * Read through the delegate on each access; it can be null, so users such as postEvent go
     * through safe calls.
     */
    private val dependencyContainer by dependencyDelegate

    /**
     * Collector of the current ViewModel's events; it is replaced on every showRedirectFragment
     * call, so at most one collection started by this opener stays active.
     */
    private var launchJob: Job? = null

    /**
     * Checked by openCustomTab before launching; while it is true, every open attempt is refused
     * with an "already open" error.
     */
    private val customTabActive = AtomicBoolean(false)

    /**
     * The factory itself is the lazy initializer, so the scope is built on first use and then
     * reused by this opener for its whole lifetime.
     */
    private val mainScope by lazy(MainScopeFactory.instance)

    fun postEvent(event: EventBuilder) {
        // The event is dropped silently when no container or analytics manager is available.
        dependencyContainer?.analyticsManager?.applyBuilder(event)
    }

    fun showRedirectFragment(
        activity: FragmentActivity,
        targetUri: Uri,
        destinationType: DestinationType,
        authRequestContext: AuthRequestContext,
    ) {
        // Create the ViewModel
        val viewModel = with(activity) {
            // Scoped to the activity's ViewModelStore, so repeated calls for the same activity get
            // the same instance, and it survives configuration changes.
            ViewModelProvider(
                store = viewModelStore,
                factory = defaultViewModelProviderFactory,
                defaultCreationExtras = defaultViewModelCreationExtras
            ).get<ActivityResultViewModel>()
        }

        // Stop collecting events of a previous launch
        launchJob?.cancel()
        // Launch a coroutine to handle the events
        launchJob = mainScope.launch {
            // Runs on the main dispatcher. Cancelling the old job first stops a previous launch's
            // dispatcher from also handling these events, and the SupervisorJob keeps a failure
            // here from cancelling the scope for later launches.
            viewModel.events.asSharedFlow()
                .collect(FlowDispatcher(5, this@SandboxedBrowserOpener, authRequestContext))
        }

        val klarnaRedirectLauncherIntent = Intent(activity, KlarnaRedirectLauncherActivity::class.java)
            .also {
                // The extras are keyed by plain strings, so whatever reads this intent must use
                // exactly these names.
                it.putExtra("msdk_redirect_launcher_destination_type", destinationType)
                it.putExtra("msdk_redirect_launcher_uri", targetUri)
            }
        val activityResultFragment = ActivityResultFragment()
            .apply {
                // The fragment gets the launcher intent only through its arguments, under
                // key_intent.
                arguments = BundleUtils.bundleOf("key_intent" to klarnaRedirectLauncherIntent)
            }

        try {
            val fragmentManager = activity.supportFragmentManager
            // commitNow adds the fragment synchronously, so it is attached before this method
            // returns; executePendingTransactions then runs any other queued transactions.
            fragmentManager.commitNow {
                add(
                    activityResultFragment,
                    "KlarnaMobileSDKActivityResultFragment",
                )
            }
            fragmentManager.executePendingTransactions()
        } catch (throwable: Throwable) {
            // A failure while adding is logged and reported through the fragment's ViewModel if
            // one exists, and then the fragment is asked to remove itself.
            val errorMessage = "ActivityResultFragment failed to start: $throwable"
            Logger.log(null, errorMessage, 6, activityResultFragment)
            activityResultFragment.viewModel?.reportError(errorMessage)
            activityResultFragment.removeSelf()
        }
    }

    fun reportError(
        errorIdentifier: String,
        errorReason: String,
        errorUrl: String
    ) {
        // Logs first, then posts an error event whose payload carries the failing URL, so the
        // error can be tied to that URL.
        Logger.log(null, errorReason, 6, this)

        postEvent(
            ErrorEventFactory.create(
                errorIdentifier,
                errorReason
            ).apply { errorEvent = ErrorEvent(url = errorUrl) }
        )
    }

    fun openCustomTab(context: Activity, url: String, authRequestContext: AuthRequestContext): Boolean {

        // Resolves the Activity behind the given one; a null result ends the call with false
        // before any URL checks.
        val activity = context.getActivity()

        if (activity == null) {

            val errorReason = "${javaClass.simpleName}: Failed to open custom tab. Error: No activity instance found."
            reportError(
                errorIdentifier = "failedToShowSandboxedInternalBrowser",
                errorReason = errorReason,
                errorUrl = url
            )
            return false
        } else if (activity is FragmentActivity) {

            // Schemes that must not be opened in a custom tab
            val uri = Uri.parse(url)
            // The scheme is compared in normalized form; a URL with no scheme gives null, which is
            // not in the list, so it passes this check.
            val unsafeSchemes = listOf("http", "javascript", "content", "file", "data")
            if (uri.scheme?.let { StringUtils.normalize(it) } in unsafeSchemes) {
                val errorReason = "${javaClass.simpleName}: Failed to open custom tab. URL \"$url\" is unsafe."
                reportError(
                    errorIdentifier = "failedToShowSandboxedInternalBrowserUnsecureUrl",
                    errorReason = errorReason,
                    errorUrl = url
                )
                return false
            }

            // Any throwable from parsing is reported and turned into false instead of reaching the
            // caller.
            val parsedUri = try {
                Uri.parse(url)
            } catch (throwable: Throwable) {
                val errorReason = "${javaClass.simpleName}: Failed to open custom tab. Error: ${throwable.message}."
                reportError(
                    errorIdentifier = "failedToShowSandboxedInternalBrowser",
                    errorReason = errorReason,
                    errorUrl = url
                )
                return false
            }

            val pair = when {
                // An intent is built only when the device has a Custom Tab provider; otherwise the
                // failure is reported and pair becomes null.
                BrowserUtil.isCustomTabAvailable(context) -> {

                    // Create custom tab intent that shows the page title
                    val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).build()
                    // This intent is used only for the resolveActivity check below; the fragment
                    // is given parsedUri and the destination type instead.
                    val intent = customTabsIntent.intent.setData(parsedUri)

                    val destinationType = DestinationType.CUSTOM_TAB
                    intent to destinationType
                }

                else -> {
                    val errorReason = "${javaClass.simpleName}: Failed to open custom tab. Error: No custom tabs found on the device."
                    reportError(
                        errorIdentifier = "failedToShowSandboxedInternalBrowser",
                        errorReason = errorReason,
                        errorUrl = url
                    )
                    null
                }
            }

            if (pair == null) {
                return false
            }
            val (intent, destinationType) = pair

            // Makes sure some installed app can handle the Custom Tab intent before anything is
            // launched.
            return if (intent.resolveActivity(context.packageManager) != null) {
                if (!customTabActive.get()) {
                    try {
                        // showRedirectFragment catches fragment-commit errors itself, so what
                        // arrives here comes from ViewModel lookup, intent setup or the coroutine
                        // launch; Exception is caught before Throwable so that ordinary exceptions
                        // and errors alike end as false.
                        showRedirectFragment(activity, parsedUri, destinationType, authRequestContext)
                        return true
                    } catch (exception: Exception) {
                        val errorReason = "${javaClass.simpleName}: Failed to open custom tabs intent. Error: ${exception.message}"
                        reportError(
                            errorIdentifier = "failedToShowSandboxedInternalBrowser",
                            errorReason = errorReason,
                            errorUrl = url
                        )
                        return false
                    } catch (exception: Throwable) {
                        val errorReason = "${javaClass.simpleName}: Failed to open custom tabs intent. Error: ${exception.message}"
                        reportError(
                            errorIdentifier = "failedToShowSandboxedInternalBrowser",
                            errorReason = errorReason,
                            errorUrl = url
                        )
                        return false
                    }
                } else {

                    // Reached while customTabActive is set; the open is refused instead of
                    // starting a second tab.
                    val errorReason = "${javaClass.simpleName}: Failed to open custom tabs intent. Error: custom tab is already open."
                    reportError(
                        errorIdentifier = "failedToShowSandboxedInternalBrowser",
                        errorReason = errorReason,
                        errorUrl = url
                    )
                    return false
                }
            } else {

                // No activity can handle the intent; the URL is included in the reason for
                // tracing.
                val errorReason = "${javaClass.simpleName}: Failed to open custom tab. Error: Cannot resolve an activity for the URL: $url"
                reportError(
                    errorIdentifier = "failedToShowSandboxedInternalBrowser",
                    errorReason = errorReason,
                    errorUrl = url
                )
                return false
            }
        } else {
            // A FragmentActivity is needed to host the result fragment, so a plain Activity is
            // rejected.
            val errorReason = "${javaClass.simpleName}: Failed to open custom tab. Error: Activity is not a FragmentActivity."
            reportError(
                errorIdentifier = "failedToShowSandboxedInternalBrowser",
                errorReason = errorReason,
                errorUrl = url
            )
            return false
        }
    }
}

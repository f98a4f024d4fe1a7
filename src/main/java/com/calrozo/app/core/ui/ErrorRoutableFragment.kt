/*
 * Shows an error screen inside a navigation tab and keeps checking whether the server can be
 * reached, then returns to the page that was open before. onViewCreated picks the return path from
 * the LAST_OPENED_PATH param or the router's initial URL, then starts a StatusChecker runnable on
 * a main-thread Handler. The checker retries every second while offline, and pull-to-refresh runs
 * the same check on demand. Both feed processConnectionStatus, which notifies registered listeners
 * when the state flips and, once online, asks the router to close this fragment, either at once or
 * the next time it becomes visible.
 */
package com.calrozo.app.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calrozo.app.CalrozoApplication
import com.calrozo.app.R
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ConnectionManager
import com.calrozo.app.databinding.FragmentErrorBinding
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ErrorRoutableFragment
    : Hilt_ErrorRoutableFragment() {

    // The companion serves as the router's static descriptor and factory; newInstance stores the
    // tab, start path and params before the fragment is attached.
    companion object : TabRouterFragmentStaticInterface {
        const val NAME = "ERROR_FRAGMENT"

        const val SCREEN_NAME = "error_fragment"
        const val PAGE_TYPE = "ErrorFragment"

        /**
         * Param keys: LAST_OPENED_PATH chooses the path to reopen, and LAST_USED_PARAMS supplies
         * the params handed back to the router and to listeners, defaulting to an empty map.
         */
        const val LAST_USED_PARAMS = "LAST_USED_PARAMS"
        const val LAST_OPENED_PATH = "LAST_OPENED_PATH"

        override fun newInstance(tab: NavigationTab, startPath: String?, params: Map<String, Any>?): ErrorRoutableFragment =
            ErrorRoutableFragment().apply {
                this.navigationTab = tab
                this.startPath = startPath
                this.params = params
            }

        override fun isHomeWebView(): Boolean {
            return false
        }

        override fun isWebViewFragment(): Boolean {
            return false
        }

        override fun getName(): String {
            return NAME
        }
    }

    @Inject
    lateinit var application: CalrozoApplication

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var connectionManager: ConnectionManager

    lateinit var binding: FragmentErrorBinding
    // Starts false, so the first online result counts as a change and fires the listeners.
    private var isOnline: Boolean = false
    private lateinit var lastLoadedPath: String
    // Set when the server came back while the fragment was hidden; onHiddenChanged acts on it.
    private var needCloseAndOpenLastPath = false
    // One-shot guard so the close-and-reopen runs at most once, even if the refresh and the poller
    // both report online.
    private var canCloseFragment = true
    private val onOnlineStatusChangeListeners: MutableList<(Boolean, String, Map<String, Any>?) -> Unit> =
        mutableListOf()

    private val handler = Handler(Looper.getMainLooper())

    private val statusChecker: Runnable = StatusChecker(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_error, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An explicit LAST_OPENED_PATH param takes precedence over the router's initial URL.
        this.lastLoadedPath = if (this.params?.get(LAST_OPENED_PATH) != null) {
            this.params?.get(LAST_OPENED_PATH) as String
        } else {
            this.router.initUrl
        }

        binding = FragmentErrorBinding.bind(view).also { binding ->
            binding.swipeRefreshLayout.setOnRefreshListener {
                // A refresh checks lastLoadedPath directly, while the poller uses
                // getUrlForChecking; a failed check is treated as offline.
                connectionManager.canConnectToServer(
                    lastLoadedPath,
                    { canConnect -> processConnectionStatus(canConnect, lastLoadedPath) },
                    { _ -> processConnectionStatus(false, lastLoadedPath) }
                )
            }
        }

        // Start the status checking loop
        statusChecker.run()
    }

    override fun onDestroyView() {
        // Removing pending posts ends the polling loop once the view is gone.
        handler.removeCallbacks(statusChecker)
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Replaces the injected instance with the hosting activity's application.
        this.application = this.activity?.application as CalrozoApplication
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Completes a close that processConnectionStatus deferred because the fragment was not
        // visible then.
        if (!hidden && needCloseAndOpenLastPath) {
            closeFragmentAndOpenLastPath()
        }
    }

    override fun getName(): String {
        return NAME
    }

    override val pageType: String = PAGE_TYPE

    override fun getCurrentPath(callback: (String) -> Unit) {
        val path = if (this::application.isInitialized) {
            RouterHelper.createUrlFromPrefixUrl(application.getString(R.string.initUrl), SCREEN_NAME)
        } else {
            RouterHelper.createUrlFromPrefixUrl("app://", SCREEN_NAME)
        }

        return callback.invoke(path)
    }

    override fun getCurrentTitle(callback: (String) -> Unit) {
        val title = application.getString(R.string.error_title)
        callback.invoke(title)
    }

    override fun goBack() {

    }

    override fun canGoBack(): Boolean {
        return false
    }

    override fun openPath(path: String, params: Map<String, Any>?) {

    }

    override fun needShowBanners(): Boolean {
        return false
    }

    override fun updateUI(updateUIConfig: UpdateUIConfig, onDoneCallback: (() -> Unit)?) {

    }

    override fun needUpdateOnEnvironmentChange(): Boolean {
        return false
    }

    override fun needShowWishlistButton(): Boolean {
        return false
    }

    override fun getInitPath(): String {
        return ""
    }

    override fun needShowZendeskButton(): Boolean {
        return false
    }

    // Returns null while no path has been resolved yet
    fun getLastLoadedPath(): String? {
        return if (this::lastLoadedPath.isInitialized) lastLoadedPath else null
    }

    fun setLastLoadedPath(path: String) {
        lastLoadedPath = path
    }

    // Checks lastLoadedPath only if it contains config.initUrl, e.g. initUrl "base" and path
    // "base/cart" checks "base/cart"; any other path checks initUrl.
    private fun getUrlForChecking(): String {
        var urlForChecking = config.initUrl
        if (this::lastLoadedPath.isInitialized && lastLoadedPath.contains(urlForChecking)) {
            urlForChecking = lastLoadedPath
        }
        return urlForChecking
    }

    // Listeners fire only on a change of state, not on every result; the close path runs only on
    // the first online result.
    fun processConnectionStatus(isOnline: Boolean, lastLoadedUrl: String) {
        if (isOnline != this.isOnline) {
            this.isOnline = isOnline
            triggerOnOnlineStatusChangeListeners(isOnline, lastLoadedUrl, params?.get(LAST_USED_PARAMS) as Map<String, Any>? ?: emptyMap())
        }
        if (isOnline && canCloseFragment) {
            canCloseFragment = false

            // Cancels any poll already posted, so no further checks run.
            statusChecker.let(handler::removeCallbacks)

            if (isVisible) {
                closeFragmentAndOpenLastPath()
            } else {
                needCloseAndOpenLastPath = true
            }
        } else {
            // Also reached when online but already closing; it only stops the refresh spinner.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    fun addOnOnlineStatusChangeListener(callback: (Boolean, String, Map<String, Any>?) -> Unit) {
        onOnlineStatusChangeListeners.add(callback)
    }

    fun removeOnOnlineStatusChangeListener(callback: (Boolean, String, Map<String, Any>?) -> Unit) {
        onOnlineStatusChangeListeners.remove(callback)
    }

    // Listeners run in registration order, all with the same arguments.
    fun triggerOnOnlineStatusChangeListeners(
        isOnline: Boolean,
        lastOpenedPath: String,
        params: Map<String, Any>?
    ) {
        if (onOnlineStatusChangeListeners.isNotEmpty()) {
            onOnlineStatusChangeListeners.forEach { listener ->
                listener.invoke(isOnline, lastOpenedPath, params)
            }
        }
    }

    private fun closeFragmentAndOpenLastPath() {
        router.closeErrorFragmentAndOpenPath(this, lastLoadedPath, params?.get(LAST_USED_PARAMS) as Map<String, Any>? ?: emptyMap())
    }

    // Polls until the server is reachable; on success it does not repost and leaves the stopping
    // to processConnectionStatus.
    private class StatusChecker(private val fragment: ErrorRoutableFragment) : Runnable {

        override fun run() {
            // Stops the loop after onDestroyView, so binding is not touched without a view.
            if (fragment.view == null) return
            if (fragment::lastLoadedPath.isInitialized) {
                fragment.connectionManager.canConnectToServer(
                    fragment.getUrlForChecking(),
                    { connectionStatus ->
                        if (connectionStatus) {
                            fragment.processConnectionStatus(connectionStatus, fragment.lastLoadedPath)
                        } else {
                            // Still offline: check again later
                            fragment.handler.postDelayed(this, 1000)
                        }
                    },
                    { _ -> fragment.handler.postDelayed(this, 1000) }
                )
            } else {
                // The path is not resolved yet, so it tries again after 500 ms.
                fragment.handler.postDelayed(this, 500)
            }
        }
    }
}

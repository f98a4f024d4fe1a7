/*
 * Routes app navigation on top of the base Router and picks a destination for each path before
 * handing off to the base navigation. It registers a NATIVE route strategy. Its openPath catches
 * external URLs, redirect hosts, legal resource links and the login page before it falls back to
 * the base openPath. Activity lifecycle callbacks track the resumed activity, so a deprecation
 * popup can wait until MainActivity is in front, and path-change listeners mirror the current path
 * into ContextStorage and Crashlytics. The router shares state across calls: currentPath, the
 * openLoginActivity flag and versionPopupIsShowed. Coroutines on the main dispatcher follow
 * session and customer changes.
 */
package com.calrozo.app.router

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request


import okhttp3.Response
import route.Route

import strategy.RouterStrategy

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager

import com.calrozo.app.CalrozoApplication
import com.calrozo.app.R
import com.calrozo.app.account.ui.AccountRoutableFragment
import com.calrozo.app.account.ui.AccountTab
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.exception.RedirectException
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.ui.ErrorRoutableFragment
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ConnectionManager
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.customer.ui.LoginActivity
import com.calrozo.app.customer.ui.LoginWebViewFragment
import com.calrozo.app.deprecation.DeprecationPopupDTO
import com.calrozo.app.deprecation.ui.DeprecationPopupActivity
import com.calrozo.app.home.ui.HomeTab
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase
import com.calrozo.app.resources.ResourceManager
import com.calrozo.app.router.activity.BaseRoutableActivity
import com.calrozo.app.router.activity.RoutableActivityStaticInterface
import com.calrozo.app.router.exception.RouterException
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.strategy.NativeRouterStrategy
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.tracking.PageType
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The application Context is cast to Application for the base Router and to CalrozoApplication in
 * init, so any other Context type throws ClassCastException at construction. The config instance
 * supplies initUrl and currentPath, while appConfig supplies the cookie URL and user agent in
 * openPathFromNativePage.
 */
class CSRouter(
    private val application: Context,
    private val resourceManager: ResourceManager,
    private val customerManager: CustomerManager,
    private val connectionManager: ConnectionManager,
    private val errorHandler: ErrorHandler,
    private val config: AppConfig,
    private val appConfig: AppConfig,
    apiManager: ApiManager,
    private val contextStorage: ContextStorage,
    private val redirectHandler: RedirectHandler,
    private val urlChecker: URLChecker,
    private val tabShowAccountUseCase: TabShowAccountUseCase,
) : Router(
    application as Application,
    connectionManager = connectionManager,
    errorHandler = errorHandler,
    tabShowAccountUseCase = tabShowAccountUseCase
) {
    /**
     * Set only in onActivityResumed, so it holds the last resumed activity. It is the target for
     * deprecation checks and loader dialogs.
     */
    private var currentActivity: Activity? = null
    /**
     * Read by showDeprecationPopup: while it is false, a soft (non-forced) popup may still be
     * shown.
     */
    var isSoftDeprecationPopupWasShown = false
    /**
     * Holds a deprecation DTO that arrived while MainActivity was not current, until MainActivity
     * next resumes.
     */
    private var needShowDeprecationPopupWithData: DeprecationPopupDTO? = null
    /**
     * Set to true only when showActivity is asked for LoginActivity while offline. showActivity,
     * showFragment and openLoginIfRequested clear it, so it only survives until the next
     * navigation.
     */
    private var openLoginActivity = false
    /**
     * While true, openPath drops every request and showDeprecationPopup does nothing. It goes back
     * to false when a DeprecationPopupActivity is destroyed.
     */
    var versionPopupIsShowed = false

    /**
     * Regex sources: a path containing "/socialconnect", with or without a trailing slash, may
     * open in any element (see canOpenPathInElement).
     */
    private val exceptionRouteList = listOf("\\/socialconnect\\/?")

    /**
     * Starts as config.initUrl and changes only through setCurrentPath, so readers outside the
     * class see the last path an element reported.
     */
    var currentPath = config.initUrl
        private set
    /**
     * Invoked in registration order with the new path on every setCurrentPath call, empty paths
     * included.
     */
    private val onCurrentPathChangeListeners = mutableListOf<(newPath: String) -> Unit>()

    /**
     * Main dispatcher: flow collectors and the HTTP callbacks in openPathFromNativePage run their
     * UI work on the main thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Shows the popup now if forced or if MainActivity is current; otherwise it stores the DTO,
     * and a later onActivityResumed for MainActivity shows it. A newer deferred DTO replaces an
     * older one.
     */
    private fun onDeprecationVersionResponse(dto: DeprecationPopupDTO, showImmediately: Boolean) {
        if (showImmediately) {
            showDeprecationPopup(dto)
        } else if (getCurrentActivity() is MainActivity) {
            showDeprecationPopup(dto)
        } else {
            needShowDeprecationPopupWithData = dto
        }
    }

    /**
     * Setup order: the native strategy, the deprecation listener, seeding the current path,
     * lifecycle tracking, path listeners, then the flow collectors.
     */
    init {
        // Add default native routes
        val nativeRouterStrategy = NativeRouterStrategy(getRouterConfig().routesMap, application.getString(R.string.api_routes_prefix_native))
        // openNativeScreenWithPath looks this strategy up by the same "NATIVE" key, so renaming
        // one breaks the other.
        addStrategy("NATIVE", nativeRouterStrategy)

        val csApplication = (application as CalrozoApplication)

        apiManager.setOnDeprecationVersionResponseReceivedListener { dto, showImmediately ->
            onDeprecationVersionResponse(dto, showImmediately)
        }

        // Seeds storage with the initial path, so the key exists before any element reports its
        // own path.
        contextStorage.addItem(CONTEXT_STORAGE_KEY_CURRENT_PATH, currentPath, false, true)

        csApplication.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            // Every resumed activity becomes current; nothing here clears the field on pause or
            // destroy.
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity

                // A deferred popup is flushed only on MainActivity and the field is then cleared,
                // so it is shown at most once. The !! relies on the field not changing between the
                // check and the read.
                if (currentActivity is MainActivity && needShowDeprecationPopupWithData != null) {
                    showDeprecationPopup(needShowDeprecationPopupWithData!!)
                    needShowDeprecationPopupWithData = null
                }
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                // Only destroying the popup activity lifts the openPath block set by
                // showDeprecationPopup.
                if (activity is DeprecationPopupActivity) {
                    versionPopupIsShowed = false
                }
            }
        })

        // Keeps ContextStorage and Crashlytics in step with currentPath.
        onCurrentPathChangeListeners.add { newPath ->
            onCurrentPathChangedNotify(newPath)
        }

        // On each element change, the element reports its path asynchronously through
        // setCurrentPathFromCallback, so currentPath can lag briefly behind the element switch.
        addOnCurrentElementChangeListener { newElement ->
            handleElementCurrentPath(newElement)
        }

        coroutineScope.launch {
            launch {
                // On each session emission, only the current element is flagged for a UI update
                // with a default config; if there is none, the call without an element list is
                // used instead.
                customerManager.sessionFlow.collect {
                    getCurrentElement()?.let {
                        setUpdateStatusForElements(UpdateUIConfig.Builder().build(), listOf(it))
                    } ?: setUpdateStatusForElements(UpdateUIConfig.Builder().build())
                }
            }
            launch {
                // On logout in tab mode, every AccountRoutableFragment registered under any tab is
                // removed, so account screens from the previous session are not shown again.
                customerManager.customerFlow.collect { customer ->
                    if (!customer.isLoggedIn && isTabNavigationMode()) {
                        getRouterHistory().getAllFragmentTagsForTabs().forEach {
                            getFragmentByTag(it)?.run {
                                if(this is AccountRoutableFragment) removeFragment(this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty paths are not written to storage, so the last non-empty path stays there, but the
     * Crashlytics key still gets the empty value.
     */
    private fun onCurrentPathChangedNotify(newPath: String) {
        if (newPath.isNotEmpty()) {
            contextStorage.addItem(CONTEXT_STORAGE_KEY_CURRENT_PATH, newPath, false, true)
        }
        FirebaseCrashlytics.getInstance().setCustomKey(CONTEXT_STORAGE_KEY_CURRENT_PATH, newPath)
    }

    /** Define if element can handle the path or not */
    override fun canOpenPathInElement(element: BaseRoutableElement, path: String): Boolean {
        // When the login link is known, a login path can open only in LoginWebViewFragment. If the
        // link is not loaded yet, this check is skipped.
        resourceManager.loginPageLink?.let { loginUrl ->
            if (RouterHelper.isEqualPath(path, loginUrl.url, true)) {
                return element is LoginWebViewFragment
            }
        }

        // The pattern is compiled again on every call; a match accepts the path for any element
        // before the base rules are consulted.
        if (exceptionRouteList.any { it.toRegex().containsMatchIn(path) }) return true

        return super.canOpenPathInElement(element, path)
    }

    /**
     * The element answers through a callback rather than a return value, so the update happens
     * whenever the element calls back.
     */
    private fun handleElementCurrentPath(element: BaseRoutableElement) {
        element.getCurrentPath(::setCurrentPathFromCallback)
    }

    private fun setCurrentPathFromCallback(path: String) {
        setCurrentPath(path)
    }

    /**
     * The argument is a snapshot taken before navigation reset the field. The field is cleared
     * first, and login opens only if the login link is already loaded; otherwise nothing happens.
     */
    private fun openLoginIfRequested(openLogin: Boolean) {
        if (openLogin) {
            openLoginActivity = false

            resourceManager.loginPageLink?.run {
                openLoginActivity(mapOf("SPECIAL_WEBVIEW_URL" to url))
            }
        }
    }

    /**
     * Moves away from the account tab first: the account fragment is removed and the previous tab
     * is shown, or Home is initialised. With no tab at all, Home is initialised too. The login
     * route is then opened through super.openPath, which skips this class's openPath checks and
     * its login detection.
     */
    private fun openLoginActivity(urlParam: Map<String, Any?>) {
        val currentFragment = getCurrentFragment()
        val currentTab = getCurrentTab()

        // The null check is redundant with the is-check; on any other non-null tab the tab is left
        // as it is.
        if (currentTab != null && currentTab is AccountTab) {
            (currentFragment as? AccountRoutableFragment)?.let { removeFragment(it) }
            if (canShowPreviousTab()) {
                showPreviousTab()
            } else {
                initNavigationTab(HomeTab.newInstance(), true)
            }
        } else if (currentTab == null) {
            initNavigationTab(HomeTab.newInstance(), true)
        }

        val loginPrefixUrl = RouterHelper.createUrlFromPrefixUrl(application.getString(R.string.api_routes_prefix), "login")
        // Arguments are positional in OpenPathConfig declaration order, so reordering its
        // constructor silently changes their meaning.
        super.openPath(
            OpenPathConfig(
                loginPrefixUrl,
                urlParam as Map<String, Any>?,
                false,
                false,
                false,
                null,
                false,
                null,
                null,
                true,
                null,
                false
            )
        )
    }

    /**
     * Listeners receive the stored value, so a listener sees the same path as a later read of
     * currentPath.
     */
    private fun setCurrentPath(path: String) {
        currentPath = path

        onCurrentPathChangeListeners.forEach {
            it.invoke(currentPath)
        }
    }

    /**
     * Returns to the fragment before the error screen, then opens the requested path through this
     * class's openPath. If login was pending when the error was shown, it is opened after the
     * path.
     */
    fun closeErrorFragmentAndOpenPath(
        fragment: ErrorRoutableFragment,
        path: String,
        params: Map<String, Any?>? = null,
        openInNewElement: Boolean = false,
        canOpenCurrentRouteMultipleTimes: Boolean = true,
    ) {

        // Snapshot needed because showFragment below resets openLoginActivity to false, which
        // would otherwise lose the pending login request.
        val openLoginActivity = openLoginActivity

        val previousFragment = getRouterHistory().previousFragment

        // A previous fragment without a tag cannot be re-shown; the router state is logged as an
        // error, but the path below is still opened.
        if (previousFragment?.tag != null) {
            showFragment(
                previousFragment,
                previousFragment.tag!!,
                -1,
                true,
                tab = getRouterHistory().getTabForFragment(previousFragment)
            )
        } else {
            errorHandler.handleError(
                RouterException("Previous fragment doesn't exist when error fragment is removed."),
                listOf(
                    getRouterHistory().getRouterStateLog()
                )
            )
        }

        openPath(
            OpenPathConfig(
                path = path,
                params = params as Map<String, Any>?,
                openInNewElement = openInNewElement,
                canOpenCurrentRouteMultipleTimes = canOpenCurrentRouteMultipleTimes,
                afterOpeningPath = { openLoginIfRequested(openLoginActivity) }
            )

        )

    }

    /**
     * Reads config on every access, unlike currentPath, which is only updated by element
     * callbacks.
     */
    val initUrl: String get() = config.initUrl

    /**
     * Answers synchronously when the login link is cached. Otherwise it loads the customer, then
     * that customer's resources, and answers later on the main scope. Failures go to
     * errorCallback; if errorCallback is null, successCallback is never called.
     */
    fun isLoginPagePath(
        path: String,
        successCallback: ((result: Boolean) -> Unit),
        errorCallback: ((error: Throwable) -> Unit)? = null
    ) {
        resourceManager.loginPageLink?.let {
            successCallback.invoke(RouterHelper.isEqualPath(path, it.url, true))
        } ?: run {
            coroutineScope.launch {
                when (val customerResponse = customerManager.getCustomer()) {
                    is Result.Success -> {
                        val customer = customerResponse.data
                        when (val resourcesResponse = resourceManager.getResources(customer)) {
                            is Result.Success -> {
                                // If resources load but still have no login link, errorCallback
                                // receives the error.
                                val loginUrl = resourceManager.loginPageLink ?: run {
                                    errorCallback?.invoke(RuntimeException("Cannot find login page link in resources."))
                                    return@launch
                                }
                                (successCallback.invoke(RouterHelper.isEqualPath(path, loginUrl.url, true)))
                            }

                            is Result.Failure -> errorCallback?.invoke(resourcesResponse.e)
                        }
                    }

                    is Result.Failure -> errorCallback?.invoke(customerResponse.e)
                }
            }
        }
    }

    /**
     * Tab selection is intercepted only for logged-out customers choosing an account tab; every
     * other case, and a logged-in customer, goes to the base handler.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val currentTab = getCurrentTab()

        getAllowedTabList().forEach { tab ->
            if (tab.tabId == item.itemId) {
                val currentCustomer = customerManager.currentCustomer

                // For a logged-out customer, reselecting the account tab that is already current
                // is consumed here.
                currentCustomer?.takeIf { !it.isLoggedIn }?.run {
                    // A throwaway instance is created only to test the tab's type. The use case is
                    // told false and false is returned without switching tabs.
                    if (tab.newInstance() is AccountTab && currentTab is AccountTab && tab.name == currentTab.name) {
                        tabShowAccountUseCase.invoke(false)
                        return false
                    }
                }

                // The account tab has no history yet, so login opens instead of an empty account
                // tab; a tab already in tabsMap is switched to normally.
                if (currentCustomer?.isLoggedIn == false &&
                    tab.newInstance() is AccountTab &&
                    !getRouterHistory().tabsMap.containsKey(tab.name)
                ) {
                    resourceManager.loginPageLink?.run {
                        openLoginActivity(mapOf("SPECIAL_WEBVIEW_URL" to url))
                    } ?: run {
                        // If the link is not loaded, resources are fetched and login opens later.
                        // A failure, or a link that is still missing, does nothing. False is
                        // returned right away in both branches.
                        coroutineScope.launch {
                            currentCustomer?.let { customer ->
                                when (resourceManager.getResources(customer)) {
                                    is Result.Success -> {
                                        val loginUrl = resourceManager.loginPageLink ?: return@launch
                                        openLoginActivity(mapOf("SPECIAL_WEBVIEW_URL" to loginUrl.url))
                                    }

                                    is Result.Failure -> {}
                                }
                            }
                        }
                    }
                    return false
                }
            }
        }

        return super.onNavigationItemSelected(item)
    }

    override fun onRouterError(e: Throwable) {
        super.onRouterError(e)
        // After the base handling, the error is reported along with the router state log for
        // diagnosis.
        errorHandler.handleError(e, listOf(getRouterHistory().getRouterStateLog()))
    }

    /**
     * Opens a path only if checkAndOpenPath marks it as a known app path, and resolves it only
     * against the NATIVE strategy. An unknown native route is logged to Crashlytics with the path
     * and params, but nothing opens.
     */
    fun openNativeScreenWithPath(
        path: String,
        params: Map<String, Any?>? = null
    ) {
        checkAndOpenPath(path, false) { isKnownAppPath, _, _ ->
            if (isKnownAppPath) {
                if (getStrategies().keys.contains("NATIVE")) {
                    val strategy = getStrategies()["NATIVE"]!!
                    val route = ((strategy as RouterStrategy).getRouteForPath(path))
                    if (route != null) {
                        showElementForPath(route, path, params)
                    } else {
                        errorHandler.logExceptionToCrashlytics(
                            RouterException(""),
                            listOf(
                                "Path: $path",
                                "Params: ${params?.let { JsonHelper.toJson(it) }}"
                            )
                        )
                    }
                } else {
                    // Reachable only if the NATIVE entry was removed, since init always registers
                    // it.
                    throw RouterException("Can't find native route strategy")
                }
            }
        }
    }

    /**
     * Checks run in a fixed order: popup block, empty path, external URL, redirect host, then an
     * async check for legal links and the login page. Any failure in that last step falls back to
     * the base openPath.
     */
    override fun openPath(openPathConfig: OpenPathConfig) {
        if (versionPopupIsShowed) {
            return
        }

        if (openPathConfig.path.isEmpty()) {
            return
        }

        val uri = Uri.parse(openPathConfig.path)
        val host = uri.host

        if (urlChecker.isExternalUrl(openPathConfig.path)) {
            try {
                // NEW_TASK is needed because the activity is started from the application Context,
                // not an Activity.
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                application.startActivity(intent)
            } catch (e: Throwable) {
                // Prefers the fragment host activity for the toast; a non-BaseActivity target gets
                // no toast, but the error is still reported.
                val toastTarget = getFragmentHostActivity() ?: getCurrentActivity()
                if (toastTarget is BaseActivity) {
                    toastTarget.showToastWithMessage(application.getString(R.string.toast_url_cannot_be_opened))
                }
                errorHandler.handleError(e, listOf("Open external url: ${openPathConfig.path}"))
            }
            return
        }

        // The host is compared with the redirect page type. The activity is captured once, so the
        // loader is hidden on the same activity even if another activity resumes meanwhile.
        if (host == PageType.Redirect.type) {
            val currentActivity = this.currentActivity
            (currentActivity as? BaseActivity)?.showLoaderDialog()

            redirectHandler.handle(RedirectException(openPathConfig.path), object : ErrorHandler.RedirectHandlerListener {
                override fun onError(exception: Throwable) {
                    (currentActivity as? BaseActivity)?.hideLoaderDialog()
                }

                override fun onSuccess(newUrl: String, params: Map<String, Any>?) {
                    (currentActivity as? BaseActivity)?.hideLoaderDialog()
                    // A resolved redirect re-enters openPath with the default config plus the
                    // returned params, so it goes through every check again.
                    openPath(
                        OpenPathConfig(
                            path = newUrl,
                            params = params
                        )
                    )
                }
            })
            return
        }

        coroutineScope.launch {
            val customer = customerManager.getCustomer()
            when (customer) {
                is Result.Success -> {
                    when (resourceManager.getResources(customer.data)) {
                        is Result.Success -> {
                            // Resource links that are not loaded (null) are skipped. A match opens
                            // the delivery-returns activity with the resource URL, but only if
                            // that route exists.
                            val resources = listOf(
                                resourceManager.deliveryAndReturnsLink,
                                resourceManager.termsAndConditionsLink,
                                resourceManager.privacyAndPolicyLink
                            )

                            val path = RouterHelper.createUrlFromPrefixUrl(
                                application.getString(R.string.delivery_routes_prefix),
                                "delivery-returns"
                            )
                            val deliveryAndReturnsRoute = getRouteForPath(path)

                            for (resource in resources) {
                                if (resource != null && RouterHelper.isEqualPath(openPathConfig.path, resource.url) && deliveryAndReturnsRoute != null) {
                                    showActivity(deliveryAndReturnsRoute, resource.url)
                                    return@launch
                                }
                            }

                            // Resources have just loaded, so this normally answers from the cached
                            // login link without a second fetch.
                            isLoginPagePath(
                                path = openPathConfig.path,
                                successCallback = { isLoginPage ->
                                    if (isLoginPage) {
                                        // Example: params {a=1} for path P become {a=1,
                                        // SPECIAL_WEBVIEW_URL=P}. An existing SPECIAL_WEBVIEW_URL
                                        // is kept, and null params become {SPECIAL_WEBVIEW_URL=P}.
                                        val params = if (openPathConfig.params != null) {
                                            if (openPathConfig.params.keys.contains("SPECIAL_WEBVIEW_URL")) {
                                                openPathConfig.params
                                            } else {
                                                openPathConfig.params.toMutableMap().apply {
                                                    put("SPECIAL_WEBVIEW_URL", openPathConfig.path)
                                                }
                                            }
                                        } else {
                                            mapOf("SPECIAL_WEBVIEW_URL" to openPathConfig.path)
                                        }

                                        // A logged-in customer asking for the login page is sent
                                        // to the account tab instead.
                                        if (customer.data.isLoggedIn) {
                                            switchToTabWithName("ACCOUNT_TAB")
                                        } else {
                                            openLoginActivity(params)
                                        }
                                    } else {
                                        super.openPath(openPathConfig)
                                    }
                                },
                                errorCallback = {
                                    super.openPath(openPathConfig)
                                }
                            )
                        }

                        is Result.Failure -> {
                            super.openPath(openPathConfig)
                        }
                    }
                }

                is Result.Failure -> {
                    super.openPath(openPathConfig)
                }
            }
        }
    }

    /**
     * Resolves the final target of a non-native path by sending an HTTP request with the web
     * view's identity. It then opens the resolved URL. On network failure it opens the original
     * path. NATIVE routes skip the request and report their own path.
     */
    fun openPathFromNativePage(
        openPathConfig: OpenPathConfig,
        onSuccess: ((url: String) -> Unit)? = null,
        onError: ((error: Throwable) -> Unit)? = null,
    ) {
        val route = getRouteForPath(openPathConfig.path)

        if (route?.strategyType == "NATIVE") {
            onSuccess?.invoke(openPathConfig.path)
            openPath(openPathConfig)
            return
        } else {
            // Cookies for initUrl are read once, before the request. A null result becomes "", so
            // the Cookie header is always set for the initUrl host.
            val cookies = CookieManager.getInstance().getCookie(appConfig.initUrl) ?: ""
            val initHost = Uri.parse(appConfig.initUrl).host
            val httpClient = OkHttpClient()
                .newBuilder()
                .apply {
                    followRedirects(true)

                    // 10-second timeouts
                    connectTimeout(10L, TimeUnit.SECONDS)

                    readTimeout(10L, TimeUnit.SECONDS)

                    // Disables OkHttp's own cookie handling, so the interceptor's header is the
                    // only cookie source.
                    cookieJar(CookieJar.NO_COOKIES)

                    // Sends the web view's user agent with the request, and its cookies only to the initUrl host
                    addNetworkInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val originalRequest = chain.request()
                            val updatedRequest = originalRequest.newBuilder().apply {
                                header("User-Agent", appConfig.webViewUserAgent)
                                if (originalRequest.url.host == initHost) {
                                    header("Cookie", cookies)
                                }
                            }.build()

                            return chain.proceed(updatedRequest)
                        }
                    })
                }.build()
            // Request.Builder.url throws IllegalArgumentException for a non-HTTP(S) URL, before
            // the loader is shown.
            val request = Request.Builder().apply { url(openPathConfig.path) }.build()

            val currentActivity = this.currentActivity
            (currentActivity as? BaseActivity)?.showLoaderDialog()
            // OkHttp calls these callbacks on its own threads, so UI work and navigation are moved
            // onto the main coroutine scope.
            httpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    coroutineScope.launch {
                        onError?.invoke(e)
                        (currentActivity as? BaseActivity)?.hideLoaderDialog()

                        openPath(openPathConfig)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // With followRedirects on, a redirect response reaching this point was not
                    // followed, so the Location header is used. Otherwise the URL of the last
                    // request in the redirect chain is used.
                    val resultUrl = if (response.isRedirect) {
                        response.header("Location").toString()
                    } else {
                        response.request.url.toString()
                    }

                    coroutineScope.launch {
                        onSuccess?.invoke(resultUrl)
                        (currentActivity as? BaseActivity)?.hideLoaderDialog()

                        // Only the path is replaced; the other config fields are kept for the
                        // resolved URL.
                        openPath(openPathConfig.copy(path = resultUrl))
                    }
                }
            })
        }
    }

    /**
     * Unlike openPath, this launches ACTION_VIEW without checking the URL and without catching a
     * failed start.
     */
    fun openZendeskUrl(openPathConfig: OpenPathConfig) {
        val uri = Uri.parse(openPathConfig.path)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

    fun processNewPathForNativeElement(
        element: BaseRoutableElement,
        openPathConfig: OpenPathConfig
    ) {
        // Steps the current tab back one fragment before opening the new path.
        showPreviousFragmentForCurrentTab()
        openPath(openPathConfig)
    }

    /**
     * Resets the pending-login flag and checks the session before opening an activity.
     * Internet-dependent activities open only when online. Offline, LoginActivity sets the
     * pending-login flag and every other activity shows an error fragment. Elements not
     * implementing RoutableActivityStaticInterface open nothing.
     */
    override fun showActivity(
        route: Route,
        path: String,
        params: Map<String, Any?>?,
        withTransition: Boolean,
        sharedElement: View?,
        viewTransitionName: String?,
        reorderingAllowed: Boolean
    ) {
        openLoginActivity = false

        customerManager.checkNewSessionExist()

        val elementInstance = route.elementStatic

        if (elementInstance is RoutableActivityStaticInterface) {
            if (elementInstance.isInternetDependentElement) {
                if (connectionManager.isInternetAvailable) {
                    super.showActivity(route, path, params, withTransition, sharedElement, viewTransitionName, reorderingAllowed)
                } else {
                    // The route's static element is the companion object, so LoginActivity is
                    // identified by LoginActivity.Companion.
                    if (elementInstance is LoginActivity.Companion) {
                        openLoginActivity = true
                    } else {
                        showErrorFragment(path, params, getCurrentTab())
                    }
                }
            } else {
                super.showActivity(route, path, params, withTransition, sharedElement, viewTransitionName, reorderingAllowed)
            }
        }
    }

    /**
     * A forced update is always shown; a soft one only while isSoftDeprecationPopupWasShown is
     * false. Nothing is shown while a popup is already open.
     */
    fun showDeprecationPopup(deprecationPopupDTO: DeprecationPopupDTO) {
        if (versionPopupIsShowed) return

        if (deprecationPopupDTO.isAppForceUpdateRequired || !isSoftDeprecationPopupWasShown) {
            val path = RouterHelper.createUrlFromPrefixUrl(application.getString(R.string.api_routes_prefix), "/deprecation-popup")
            // This must run before versionPopupIsShowed is set, because openPath returns early
            // while that flag is true.
            openPath(
                OpenPathConfig(
                    path,
                    mapOf(
                        "DEPRECATION_POPUP_DATA" to deprecationPopupDTO
                    ),
                    false,
                    false,
                    false,
                    null,
                    false,
                    null,
                    null,
                    false,
                    null,
                    true
                )
            )
            versionPopupIsShowed = true

            // API error messages are turned off once the popup opens; this method never turns them
            // back on.
            errorHandler.showApiErrorMessages = false
        }
    }

    /**
     * Shows or refreshes an error screen for a path. A current error fragment matching the tab, or
     * any current error fragment when tab is null, only gets the new last path. With a null tab
     * and no current error fragment, nothing is shown.
     */
    fun showErrorFragment(
        lastOpenedPath: String,
        params: Map<String, Any?>? = null,
        tab: NavigationTab? = null,
        onInternetEnableCallback: ((Boolean, String, Map<String, Any?>?) -> Unit)? = null
    ) {
        val currentFragment = getCurrentFragment()

        if (currentFragment is ErrorRoutableFragment && ((tab != null && currentFragment.navigationTab == tab) || tab == null)) {
            currentFragment.setLastLoadedPath(lastOpenedPath)
        } else {
            // Nothing happens if this tab already ends in an error fragment. A fragment with the
            // same key is reused from the FragmentManager before a new one is created.
            if (tab != null && getLastFragmentForTab(tab) !is ErrorRoutableFragment) {
                val fragmentKey = RouterHelper.createFragmentKey(ErrorRoutableFragment.getName(), false, tab.name)
                val fragment: ErrorRoutableFragment = when {
                    getFragmentManager().findFragmentByTag(fragmentKey) != null -> {
                        getFragmentManager().findFragmentByTag(fragmentKey) as ErrorRoutableFragment
                    }

                    else -> {
                        ErrorRoutableFragment.newInstance(
                            tab,
                            null,
                            mapOf(
                                "LAST_OPENED_PATH" to lastOpenedPath,
                                "LAST_USED_PARAMS" to (params ?: emptyMap())
                            )
                        )
                    }
                }

                // The online-status callback is added to a reused fragment as well, so repeated
                // calls can register it more than once.
                onInternetEnableCallback?.let { fragment.addOnOnlineStatusChangeListener(it) }

                showFragment(
                    fragment,
                    fragmentKey,
                    -1,
                    tab = tab,
                    url = RouterHelper.createUrlFromPrefixUrl(application.getString(R.string.api_routes_prefix), "error_fragment"),
                    params = mapOf(
                        "LAST_OPENED_PATH" to lastOpenedPath,
                        "LAST_USED_PARAMS" to (params ?: emptyMap())
                    )
                )

            }
        }
    }

    /**
     * Every fragment navigation clears the pending-login flag and checks the session before
     * delegating; closeErrorFragmentAndOpenPath snapshots the flag because of this.
     */
    override fun showFragment(
        fragment: BaseRoutableFragment,
        fragmentTag: String,
        animationType: Int,
        removeCurrentFragment: Boolean,
        openInNewElement: Boolean,
        tab: NavigationTab?,
        url: String?,
        params: Map<String, Any?>?,
        dropHistoryForTab: Boolean,
        openInitPath: Boolean,
        withTransition: Boolean,
        sharedElement: View?,
        viewTransitionName: String?,
        reorderingAllowed: Boolean
    ) {
        openLoginActivity = false

        customerManager.checkNewSessionExist()

        super.showFragment(
            fragment,
            fragmentTag,
            animationType,
            removeCurrentFragment,
            openInNewElement,
            tab,
            url,
            params,
            dropHistoryForTab,
            openInitPath,
            withTransition,
            sharedElement,
            viewTransitionName,
            reorderingAllowed
        )
    }

    /**
     * Only BaseRoutableFragment and BaseRoutableActivity elements are updated; any other element,
     * or none, is ignored.
     */
    fun updateCurrentElementUI(updateUIConfig: UpdateUIConfig) {
        val currentElement = getCurrentElement()
        if (currentElement is BaseRoutableFragment) {
            currentElement.updateUI(
                updateUIConfig
            )
        } else if (currentElement is BaseRoutableActivity) {
            currentElement.updateUI(
                updateUIConfig
            )
        }
    }

    companion object {
        /**
         * Used both as the ContextStorage key and as the Crashlytics custom key name.
         */
        const val CONTEXT_STORAGE_KEY_CURRENT_PATH = "CURRENT_PATH"
    }
}

/*
 * Resolves string paths to screens and opens them, either as a separate activity or as a fragment
 * inside a bottom-navigation tab. A request goes from openPath through checkAndOpenPath, which
 * decides whether the path may open, to openPathCallback and showElementForPath, and ends in
 * showFragment, which posts the fragment transaction to the main looper. RouterHistory holds the
 * per-tab stacks of fragment tags, the current tab and the current element, while the
 * FragmentManager holds the fragments under those same tags. The fragment manager, the container
 * view id and the bottom navigation view must be set before any fragment is shown, because their
 * getters throw RouterException while unset.
 */
package com.calrozo.app.router

import route.ActivityRoute
import route.FragmentRoute
import route.MainRouteConfig
import route.MainRoute
import route.Route
import strategy.RouterStrategy
import logging.Logger
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import com.calrozo.app.account.ui.AccountTab
import com.calrozo.app.cart.ui.CartTab
import com.calrozo.app.core.ui.ErrorRoutableFragment
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.util.AnimationType
import com.calrozo.app.core.ui.web.WebViewFragment
import com.calrozo.app.core.util.ConnectionManager
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.putString
import com.calrozo.app.core.web.WebView
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase
import com.calrozo.app.router.activity.BaseRoutableActivity
import com.calrozo.app.router.activity.RoutableActivityStaticInterface
import com.calrozo.app.router.exception.RouterException
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.strategy.DefaultRouterStrategy
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.router.tab.RoutableTabStatic
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson

/**
 * The constructor registers activity lifecycle callbacks on the application, so a single instance
 * observes every activity for as long as the application lives. All navigation state below is
 * plain mutable fields shared by the public and private methods.
 */
open class Router(
    private val application: Application,
    private val connectionManager: ConnectionManager,
    private val errorHandler: ErrorHandler,
    private val tabShowAccountUseCase: TabShowAccountUseCase
) {
    /**
     * History turns tags back into fragments through getFragmentByTag, so any history query that
     * needs a fragment throws RouterException until setFragmentManager has been called.
     */
    private val routerHistory: RouterHistory = RouterHistory { tag ->
        getFragmentByTag(tag)
    }
    private val routerConfig = RouterConfig()
    /**
     * Strategies are keyed by name. mutableMapOf keeps insertion order, and getRouteForPath relies
     * on that order to rank strategies; DEFAULT is always the first key because init adds it.
     */
    private val strategies: MutableMap<String, RouterStrategy> = mutableMapOf()
    /**
     * This activity's FragmentManager hosts the tab fragments. showActivity launches from it when
     * it is set, and showFragmentOnMain relaunches it when a fragment has to be shown while a
     * routable activity is current.
     */
    private var fragmentHostActivity: BaseRoutableActivity? = null
    private var fragmentContainerViewId: Int? = null
    private var fragmentManager: FragmentManager? = null
    private var bottomNavigationView: BottomNavigationView? = null
    /**
     * Holds the closing and incoming fragments of the last shared-element transition. The next
     * showFragmentOnMain ends with the first hidden and the second shown in its transaction, then
     * clears the pair.
     */
    private var fixFragmentPair: Pair<Fragment, Fragment>? = null
    private var onShowFragmentListener: ((BaseRoutableFragment) -> Unit)? = null
    private var onShowTabListener: ((NavigationTab) -> Unit)? = null
    /**
     * The last resumed activity of the application, as reported by the lifecycle callback in init.
     */
    private var currentActivity: Activity? = null
    /**
     * True from the start of a current-path query in checkAndOpenPath until its callback runs.
     * While it is set, every further open request is refused with OPENING_IN_PROGRESS.
     */
    private var isOpeningElement: Boolean = false
    /**
     * Set when a wishlist path arrives while the current fragment cannot show the wishlist.
     * showFragmentOnMain then keeps stepping back through the tab until a fragment can show it,
     * and clears the flag when no step is left.
     */
    private var pendingWishlistOpen: Boolean = false
    /**
     * Home-tab reselect counter for the home web view. checkAndOpenPath sets it to 1,
     * handleHomeTabWebViewNavigation returns home when it reaches 2, and returnToHome and
     * resetState put it back to 0.
     */
    private var clickCount = 0
    /**
     * Counts home-tab taps while a PLP or PDP fragment is current. The first tap goes back and the
     * second returns home; checkAndOpenPath and returnToHome reset it to 0.
     */
    private var clickCountPdp: Int = 0
    private var isReload: Boolean = false

    init {
        // This is registered before anything else, so DEFAULT stays first in the map, and
        // addStrategy cannot replace it because it rejects existing names.
        strategies["DEFAULT"] =
            DefaultRouterStrategy(routerConfig.routesMap, application)
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            // A destroyed routable activity leaves history. Destroying the fragment host also
            // closes the current tab, which removes its fragments and drops the tab from history.
            override fun onActivityDestroyed(activity: Activity) {
                (activity as? BaseRoutableElement)?.let { currentRoutableActivity ->
                    routerHistory.onCloseElement(
                        currentRoutableActivity
                    )
                }
                if (activity == fragmentHostActivity) {
                    onCloseFragmentHostActivity()
                }
            }
        })
    }

    /**
     * A tab can go back when its history holds a fragment below the current one, or when the
     * fragment on top of its stack reports through canGoBack that it can go back on its own.
     */
    private fun canGoBackForTab(tab: NavigationTab): Boolean {
        val currentFragmentName = routerHistory.getCurrentFragmentNameForTab(tab)
        val canGoBackForWebView =
            currentFragmentName?.let { getFragmentByTag(it)?.canGoBack() } ?: false

        return routerHistory.canShowPreviousFragmentForTab(tab) || canGoBackForWebView
    }

    /**
     * The path opens in the route only if the route's own strategy maps the path back to that same
     * route. A route naming a strategy that was never registered throws RouterException instead of
     * returning false.
     */
    private fun canOpenPathInRoute(path: String, route: Route): Boolean {
        return route.strategyName().let { strategyName ->
            if (strategyName !in strategies.keys) {
                throw RouterException("Router strategy with name $strategyName doesn't exist.")
            }
            strategies[strategyName]!!.getRouteForPath(path) == route
        }
    }

    /**
     * Acts only when a fragment with the tag exists and history knows its tab. It then shows that
     * fragment in its tab and removes the fragment currently on screen instead of hiding it;
     * otherwise the call does nothing.
     */
    fun closeCurrentFragmentAndOpenFragmentWithTag(
        fragmentTag: String,
        path: String? = null,
        params: Map<String, Any?>? = null,
        animationType: Int = 2
    ) {
        getFragmentByTag(fragmentTag)?.let { fragment ->
            getTabForFragment(fragment)?.let { tab ->
                showFragment(
                    fragment = fragment,
                    fragmentTag = fragmentTag,
                    animationType = animationType,
                    removeCurrentFragment = true,
                    tab = tab,
                    openPath = path,
                    params = params
                )
            }
        }
    }

    private fun getFragmentContainerViewId(): Int {
        return fragmentContainerViewId ?: throw RouterException(
            "FragmentContainerViewId is not initialized."
        )
    }

    /**
     * Matches by class name. A route's static object is taken to be a companion, so its class name
     * with .Companion removed must equal the element's class name; for example, x.y.Foo.Companion
     * becomes x.y.Foo. Returns the first match in routesMap order, and null for elements that are
     * neither fragments nor activities.
     */
    private fun getRouteForElement(element: BaseRoutableElement): Route? {
        return when (element) {
            is BaseRoutableFragment -> {
                routerConfig.routesMap.filterIsInstance<FragmentRoute>().find { route ->
                    element::class.qualifiedName == route.fragmentStatic::class.qualifiedName!!.replace(".Companion", "")
                }
            }
            is BaseRoutableActivity -> {
                routerConfig.routesMap.filterIsInstance<ActivityRoute>().find { route ->
                    element::class.qualifiedName == route.activityStatic::class.qualifiedName!!.replace(".Companion", "")
                }
            }
            else -> null
        }
    }

    /**
     * Runs when the home tab is tapped while the home web view is current. Below page index 2 it
     * returns home at once. Otherwise, with clickCount at 1 after checkAndOpenPath, the next tap
     * makes it 2, returns home and resets it to 0; a tap starting from 0 only makes it 1 and goes
     * back one step.
     */
    private fun handleHomeTabWebViewNavigation(
        webView: WebView,
        selectedTab: RoutableTabStatic
    ) {

        val indexPage = webView.indexPage()
        if (indexPage >= 2) {
            clickCount++
            if (clickCount == 2) {
                returnToHome(selectedTab)
                clickCount = 0
            } else {
                goBack()
            }
        } else {
            returnToHome(selectedTab)
        }
    }

    /**
     * Runs when no strategy has a route for the path. The path is handed to the main route, except
     * while the cart web view shows a secure checkout URL and the cart tab is current; then
     * nothing is opened. Any exception thrown along the way is reported to errorHandler rather
     * than rethrown.
     */
    private fun handleMissingRoute(config: OpenPathConfig) {
        runCatching {
            val mainRoute = routerConfig.mainRoute
            val fragment = routerHistory.getCartFragment() as? WebViewFragment
            val mainWebView = fragment?.binding?.mainWebview
            if (mainRoute != null) {
                val shouldSkipOpenPath = mainWebView?.url?.contains("/securecheckout/") == true &&
                        routerHistory.currentTab?.name == CartTab.name
                if (!shouldSkipOpenPath) {
                    showMainElement(mainRoute, config)
                }

            } else {
                errorHandler.handleError(
                    RouterException("Error re-Open page after close webview popup")
                )
            }
        }.onFailure { exception ->
            errorHandler.handleError(
                RouterException("F popup ${exception.message}")
            )
        }
    }

    /**
     * Worked trace: with clickCountPdp at 0 after checkAndOpenPath, the first tap makes it 1 and
     * goes back, and the second makes it 2 and returns home. returnToHome resets the counter to 0
     * only when it succeeds.
     */
    private fun handlePdpNavigation(selectedTab: RoutableTabStatic) {

        clickCountPdp++

        if (clickCountPdp >= 2) {
            returnToHome(selectedTab)
            return
        }

        goBack()
    }

    /**
     * Hides the fragment in its own transaction, separate from the transaction that
     * showFragmentOnMain builds.
     */
    private fun hideFragment(fragment: BaseRoutableFragment) {
        getFragmentManager().beginTransaction().apply {
            hide(fragment)
            commit()
        }
    }

    /**
     * Registers the tab in history, optionally shows its initial fragment, then checks the tab's
     * menu item and notifies the tab listener. It requires the bottom navigation view and a menu
     * item whose id is the tab's tabId.
     */
    fun initNavigationTab(tab: NavigationTab, showInitFragment: Boolean = false) {
        routerHistory.onTabOpen(tab)
        if (showInitFragment) {
            showInitFragmentForTab(tab)
        }
        getBottomNavigationView().menu.findItem(tab.tabId).isChecked = true
        onShowTabListener?.invoke(tab)
    }

    private fun isCurrentTab(tab: NavigationTab): Boolean =
        routerHistory.currentTab?.name == tab.name

    /**
     * An empty allowed list never matches. Tabs are compared by name, not by identity, so a fresh
     * newInstance of the same tab still matches.
     */
    private fun isTabInAllowedTabList(
        tab: NavigationTab,
        allowedTabs: List<RoutableTabStatic>
    ): Boolean {
        if (allowedTabs.isEmpty()) return false
        return allowedTabs.any { allowedTab ->
            allowedTab.name == tab.name
        }
    }

    /**
     * Counts only BaseRoutableFragment entries and removes them from the start of the
     * FragmentManager list. For example, 12 routable fragments with a limit of 10 removes the ones
     * at index 0 and 1. Each removal goes through removeFragment, so history drops those fragments
     * too.
     */
    private fun limitFragmentsTo(maxFragments: Int) {
        val fragments = getFragmentManager().fragments
            .filterIsInstance<BaseRoutableFragment>()
        if (fragments.size > maxFragments) {
            val fragmentsToRemove = fragments.size - maxFragments
            for (i in 0 until fragmentsToRemove) {
                val fragment = fragments[i]
                removeFragment(fragment)
            }
        }
    }

    private fun onCloseFragmentHostActivity() {
        routerHistory.currentTab?.let { tab -> closeTab(tab) }
    }

    /**
     * Handles three cases. A tab that is not open yet is only initialised. A tab whose init
     * fragment is not in its history gets that fragment shown with its history dropped. Otherwise
     * the existing init fragment is shown again at its init path, with the tab's history dropped
     * and, if requested, its inner navigation stack cleared.
     */
    private fun openInitFragmentWithInitPathForTab(
        tab: NavigationTab,
        dropNavigationStack: Boolean = false
    ) {
        if (!routerHistory.isTabOpen(tab)) {
            initNavigationTab(tab)
            return
        }
        val fragmentName = tab.getInitFragment().getName()
        val tag = RouterHelper.createFragmentKey(fragmentName, false, tab.name)
        if (!routerHistory.isFragmentInitForTab(tag, tab)) {
            showInitFragmentForTab(tab, dropHistoryForTab = true)
            return
        } else {
            val initFragment = getFragmentByTag(tag)
                ?: throw RouterException("Fragment exist in history but doesn't exist in fragment manager")
            if (dropNavigationStack) {
                initFragment.dropNavigationStack()
            }
            val currentFragment = getCurrentFragment()
            // While the error screen is current and there is no internet, the init path is only
            // stored on that screen as its last loaded path, instead of navigating now.
            if ((currentFragment is ErrorRoutableFragment) && !connectionManager.isInternetAvailable) {
                currentFragment.setLastLoadedPath(initFragment.getInitPath())
            } else {
                showFragment(
                    fragment = initFragment,
                    fragmentTag = tag,
                    animationType = -1,
                    tab = tab,
                    openPath = initFragment.getInitPath(),
                    dropHistoryForTab = true
                )
            }
        }
    }

    /**
     * Receives the verdict from checkAndOpenPath. An allowed or forced path is resolved to a
     * route: account paths go through showElementOrClose, other routes through showElement, and
     * unrouted paths through handleMissingRoute. afterOpeningPath then runs in every allowed case,
     * even though showFragment finishes its own work later on the main looper.
     */
    private fun openPathCallback(
        config: OpenPathConfig,
        isPathAllowedToOpen: Boolean,
        currentElement: BaseRoutableElement?,
        buttonStatus: NotAllowedReason?
    ) {
        if (isPathAllowedToOpen || config.forceOpen) {
            getRouteForPath(config.path)?.let { route ->
                if (config.path.contains("/account/") || config.path.contains("/customer/account/")) {
                    showElementOrClose(config, route)
                } else {
                    showElement(route, config)
                }
            } ?: run {
                handleMissingRoute(config)
            }
            config.afterOpeningPath?.invoke()
        } else {
            // A refused path is never opened. Only two refusal reasons lead to an action; the
            // other reasons are ignored.
            when (buttonStatus) {
                NotAllowedReason.CURRENT_PATH_IS_EQUAL -> {
                    // The same path was requested again, so a web view fragment only refreshes its
                    // UI with a default config.
                    if (currentElement is WebViewFragment) {
                        UpdateUIConfig.Builder().build().let {
                            currentElement.updateUI(it)
                        }
                    }
                }

                // If the current fragment supports the wishlist button, the wishlist is shown over
                // it unless it is already open. Otherwise the tab steps back one fragment and
                // pendingWishlistOpen is set, so showFragmentOnMain continues the search. When the
                // current activity is not MainActivity, nothing happens.
                NotAllowedReason.WISHLIST_OVERLAY -> {
                    val mainActivity = currentActivity as? MainActivity
                    val currentFragment = getCurrentFragment()
                    if (mainActivity == null) return
                    if (currentFragment?.needShowWishlistButton() == true) {
                        if (!mainActivity.isWishlistOpened) {
                            mainActivity.showWishlistFragment()
                        }
                    } else if (routerHistory.currentTab?.let { routerHistory.canShowPreviousFragmentForTab(it) } == true) {
                        pendingWishlistOpen = true
                        showPreviousFragmentForCurrentTab()
                    }
                }

                NotAllowedReason.OPENING_IN_PROGRESS -> Unit
                null -> Unit
            }
        }
    }

    /**
     * Iterates a snapshot array of the tags, so the loop is not disturbed if the stack changes
     * while fragments are removed. The excepted tag is kept so the fragment about to be shown
     * survives.
     */
    private fun removeAllFragmentForTab(
        tab: NavigationTab,
        exceptFragmentTag: String? = null
    ) {
        routerHistory.getFragmentTagsStackForTab(tab)?.toTypedArray()
            ?.forEach { fragmentTag ->
                if (exceptFragmentTag == null || fragmentTag != exceptFragmentTag) {
                    removeFragmentByTag(fragmentTag)
                }
            }
    }

    private fun resetState() {
        clickCount = 0
        isReload = true
    }

    /**
     * Order matters: the home fragment is shown, its web view is sent to its first page, the home
     * tab's history is dropped, and the tab's init fragment is shown again with its history
     * dropped. Because showFragment only posts its work, both show requests run later on the main
     * looper, in the order they were posted.
     */
    private fun returnToHome(
        selectedTab: RoutableTabStatic? = null,
    ) {
        runCatching {
            val homeFragment = routerHistory.getHomeFragment() as WebViewFragment

            homeFragment.tag?.let { tag ->
                showFragment(
                    fragment = homeFragment,
                    fragmentTag = tag,
                    animationType = 2
                )
            }

            homeFragment.goFirstPage()

            homeFragment.navigationTab?.let { routableTabStatic ->
                routerHistory.dropFragmentStackForTab(routableTabStatic)
            }

            homeFragment.navigationTab?.let { it ->
                showInitFragmentForTab(
                    it,
                    dropHistoryForTab = true
                )
            }

            // Clears the web view's own back history, so canGoBack on it stops reporting earlier
            // pages.
            homeFragment.binding.mainWebview.clearBackStack()

            clickCount = 0
            clickCountPdp = 0
        }.onFailure {
            selectedTab?.let { it: RoutableTabStatic ->
                switchToTab(it.newInstance(), showLastFragment = true, showInitFragment = true)
            }
        }
    }

    /**
     * Before navigating, it tells tabShowAccountUseCase whether the selected item is the account
     * tab. An item with no matching allowed tab passes false.
     */
    private fun setBottomNavigationViewCallback(item: MenuItem): Boolean {
        val currentNavigationTab = getAllowedTabList().firstOrNull { it.tabId == item.itemId }
        tabShowAccountUseCase.invoke(
            currentNavigationTab?.name == AccountTab.name
        )
        return onNavigationItemSelected(item)
    }

    /**
     * Marks every fragment in every tab stack, except the excluded ones, with a pending UI config.
     * showFragmentOnMain applies that config the next time the fragment is shown, then clears it.
     */
    private fun setUpdateStatusForTabs(
        updateUIConfig: UpdateUIConfig,
        excludedFragments: List<BaseRoutableElement>? = null
    ) {
        routerHistory.tabsMap.values.forEach { routableTabStatic ->
            routerHistory.getFragmentTagsStackForTab(routableTabStatic)?.forEach { fragmentTag ->
                val fragment = getFragmentByTag(fragmentTag)
                fragment?.takeIf {
                    excludedFragments == null || excludedFragments.contains(fragment).not()
                }?.needUpdateUIConfig = updateUIConfig
            }
        }
    }

    /**
     * The activity class comes from the route's static object, which must implement
     * RoutableActivityStaticInterface or the cast throws. The path and the params go into the
     * intent extras. The transition, shared-element and reordering arguments are accepted here but
     * do not affect the launch.
     */
    open fun showActivity(
        route: Route,
        path: String,
        params: Map<String, Any?>? = null,
        withTransition: Boolean = false,
        sharedElement: View? = null,
        viewTransitionName: String? = null,
        reorderingAllowed: Boolean = true,

    ) {
        val activityClass =
            (route.elementStatic() as RoutableActivityStaticInterface).classType
        val gson = Gson()
        val intent = Intent(application, activityClass).apply {
            putExtra("PATH", path)
            // Null params are sent as the JSON of an empty map, so the receiver always gets a JSON
            // object string.
            putExtra("PARAMS", gson.toJson(params.orEmpty()))
        }
        // Prefers the fragment host activity and falls back to the last resumed activity. When
        // neither is set, nothing is launched.
        val fragmentHostActivity = this.fragmentHostActivity
        val activity = currentActivity
        // Enter and exit animation resources.
        if (fragmentHostActivity != null) {
            fragmentHostActivity.startActivity(intent)
            fragmentHostActivity.overridePendingTransition(
                2130771985,
                2130772022
            )
        } else if (activity != null) {
            activity.startActivity(intent)
            activity.overridePendingTransition(
                2130771985,
                2130772022
            )
        }
    }

    private fun showElement(route: Route, config: OpenPathConfig) {
        showElementForPath(
            route = route,
            path = config.path,
            params = config.params,
            needUpdatePreviousTab = config.needUpdatePreviousTab,
            withTransition = config.withTransition,
            sharedElement = config.sharedElement,
            viewTransitionName = config.viewTransitionName,
            reorderingAllowed = config.reorderingAllowed,
            animationType = config.animationType
        )
    }

    /**
     * If tabShowAccountUseCase reports false and neither the path nor the route pattern matches
     * the customer-account checks, the current routable activity is closed and nothing opens.
     * Otherwise the flag is set to true before the element is shown.
     */
    private fun showElementOrClose(openPathConfig: OpenPathConfig, route: Route) {
        if (!tabShowAccountUseCase.invoke() &&
            !openPathConfig.path.contains("/customer/account/") &&
            !route.pattern().contains("account|customer|")
        ) {
            getCurrentActivity()?.closeActivity()
            return
        }
        tabShowAccountUseCase.invoke(true)
        showElementForPath(
            route = route,
            path = openPathConfig.path,
            params = openPathConfig.params,
            needUpdatePreviousTab = openPathConfig.needUpdatePreviousTab,
            withTransition = openPathConfig.withTransition,
            sharedElement = openPathConfig.sharedElement,
            viewTransitionName = openPathConfig.viewTransitionName,
            reorderingAllowed = openPathConfig.reorderingAllowed,
            animationType = openPathConfig.animationType
        )
    }

    /**
     * Fragment routes do nothing when no bottom navigation view is set. Activity routes always go
     * through showActivity.
     */
    fun showElementForPath(
        route: Route,
        path: String,
        params: Map<String, Any?>? = null,
        needUpdatePreviousTab: Boolean = false,
        withTransition: Boolean = false,
        sharedElement: View? = null,
        viewTransitionName: String? = null,
        reorderingAllowed: Boolean = true,
        animationType: Int? = null
    ) {

        when (route) {
            is FragmentRoute -> {
                if (bottomNavigationView != null) {

                    // Keeps the current tab if the route allows it. Otherwise it marks the current
                    // fragment for a UI update when requested, and switches to the first tab the
                    // route lists.
                    val currentSelectedTab = routerHistory.currentTab?.takeIf { tab ->
                        @Suppress("UNCHECKED_CAST")
                        isTabInAllowedTabList(tab, route.tabs as List<RoutableTabStatic>)
                    } ?: run {
                        val currentFragment = getCurrentFragment()
                        if (currentFragment != null && needUpdatePreviousTab) {
                            currentFragment.needUpdateUIConfig =
                                UpdateUIConfig.Builder().build()
                        }
                        // route.tabs.first() throws NoSuchElementException when the route lists no
                        // tabs.
                        val selectedTab = (route.tabs.first() as RoutableTabStatic).newInstance()
                        switchToTab(selectedTab)
                        selectedTab
                    }

                    // The tag combines the fragment name, the route's isMultiple flag and the tab
                    // name, so the same fragment can exist once in each tab.
                    val fragmentName = (route.fragmentStatic as TabRouterFragmentStaticInterface).getName()
                    val fragmentTag = RouterHelper.createFragmentKey(
                        fragmentName,
                        route.isMultiple,
                        currentSelectedTab.name
                    )

                    // A fragment already registered under the tag is reused; only when there is
                    // none is a new instance created with the tab, the path and the params.
                    val fragmentFromFragmentManager = getFragmentByTag(fragmentTag)
                        ?: (route.fragmentStatic as TabRouterFragmentStaticInterface).newInstance(
                            currentSelectedTab,
                            path,
                            params as Map<String, Any>?
                        )

                    // When the chosen tab differs from the current one, the router switches to it
                    // and the fragment is shown with that tab's history dropped.
                    val isOtherTab = routerHistory.currentTab?.let { thisTab ->
                        if (thisTab.name == currentSelectedTab.name) {
                            false
                        } else {
                            switchToTab(currentSelectedTab)
                            true
                        }
                    } ?: run {
                        switchToTab(currentSelectedTab)
                        true
                    }

                    // Without an explicit animation type, showFragment falls back to its default
                    // of 1.
                    animationType?.let {
                        showFragment(
                            fragment = fragmentFromFragmentManager,
                            fragmentTag = fragmentTag,
                            animationType = animationType,
                            tab = currentSelectedTab,
                            openPath = path,
                            dropHistoryForTab = isOtherTab,
                            withTransition = withTransition,
                            sharedElement = sharedElement,
                            viewTransitionName = viewTransitionName,
                            reorderingAllowed = reorderingAllowed,
                        )
                    } ?: run {
                        showFragment(
                            fragment = fragmentFromFragmentManager,
                            fragmentTag = fragmentTag,
                            tab = currentSelectedTab,
                            openPath = path,
                            dropHistoryForTab = isOtherTab,
                            withTransition = withTransition,
                            sharedElement = sharedElement,
                            viewTransitionName = viewTransitionName,
                            reorderingAllowed = reorderingAllowed,
                        )
                    }

                }
            }

            is ActivityRoute -> {
                showActivity(
                    route = route,
                    path = path,
                    params = params,
                    withTransition = withTransition,
                    sharedElement = sharedElement,
                    viewTransitionName = viewTransitionName,
                    reorderingAllowed = reorderingAllowed,
                )
            }
        }
    }

    /**
     * Only posts the work to the main looper, so even a call made on the main thread returns
     * before the transaction, the history update or openPath happen. Callers that read history
     * right afterwards still see the old state.
     */
    open fun showFragment(
        fragment: BaseRoutableFragment,
        fragmentTag: String,
        animationType: Int = 1,
        removeCurrentFragment: Boolean = false,
        openInNewElement: Boolean = false,
        tab: NavigationTab? = null,
        openPath: String? = null,
        params: Map<String, Any?>? = null,
        dropHistoryForTab: Boolean = false,
        openInitPath: Boolean = false,
        withTransition: Boolean = false,
        sharedElement: View? = null,
        viewTransitionName: String? = null,
        reorderingAllowed: Boolean = false
    ) {
        Handler(Looper.getMainLooper()).post {
            showFragmentOnMain(
                fragment,
                fragmentTag,
                animationType,
                removeCurrentFragment,
                openInNewElement,
                tab,
                openPath,
                params,
                dropHistoryForTab,
                openInitPath,
                withTransition,
                sharedElement,
                viewTransitionName,
                reorderingAllowed
            )
        }
    }

    /**
     * Builds one fragment transaction for the target: it trims the fragment count, optionally
     * resets the tab's history, and chooses between reusing and adding the fragment. It then sets
     * the fragment's visibility from the tab, hides or removes the closing fragment, updates
     * history and commits. After the commit it handles a pending wishlist, a pending UI config and
     * the path to open.
     */
    private fun showFragmentOnMain(
        fragment: BaseRoutableFragment,
        fragmentTag: String,
        animationType: Int,
        removeCurrentFragment: Boolean,
        openInNewElement: Boolean,
        tab: NavigationTab?,
        openPath: String?,
        params: Map<String, Any?>?,
        dropHistoryForTab: Boolean,
        openInitPath: Boolean,
        withTransition: Boolean,
        sharedElement: View?,
        viewTransitionName: String?,
        reorderingAllowed: Boolean
    ) {
        val maxFragments = 10
        // The trim runs before the target is added, so the count after this call can exceed 10 by
        // one.
        limitFragmentsTo(maxFragments)

        // Every other fragment of the tab is removed and its stack cleared. The target tag is
        // spared so that a reused fragment is not destroyed.
        if ((tab != null) && dropHistoryForTab) {
            removeAllFragmentForTab(tab, fragmentTag)
            routerHistory.dropFragmentStackForTab(tab)
        }

        if (tab != null && tab.name == "HOME_TAB") {
            val fragmentTagsStackForTab = routerHistory.getFragmentTagsStackForTab(tab)
            val webViewTag = "HOME_TAB_HOME_TAB_WEBVIEW"

            // Keep the home web view at the bottom of the home tab stack.
            if (fragmentTagsStackForTab != null && fragmentTagsStackForTab.contains(webViewTag)) {
                fragmentTagsStackForTab.remove(webViewTag)
                fragmentTagsStackForTab.add(0, webViewTag)
            }
        }

        // Captured before history changes, so it still names the fragment being replaced.
        val closingFragment = getCurrentFragment()

        val currentElement = routerHistory.getCurrentElement()
        // A routable activity on top cannot host the fragment. It is closed, and the host activity
        // class is started again with the path and JSON params, flagged as opened by the router.
        // No fragment transaction is made here, and when there is no host activity only the close
        // happens.
        if (currentElement is BaseRoutableActivity) {
            closeActivity(currentElement)
            fragmentHostActivity?.let { activity ->
                val fragmentIntent = Intent(activity, activity::class.java).apply {
                    val gson = Gson()
                    val paramsGson = gson.toJson(params.orEmpty())
                    putExtra("PATH", openPath)
                    putExtra("PARAMS", paramsGson)
                    putExtra("CAN_OPEN_MULTIPLE_TIMES", true)
                    putExtra("OPEN_PATH_BY_ROUTER", true)
                }

                fragmentHostActivity?.startActivity(fragmentIntent)
                return
            }
        } else {
            val fragmentManager = getFragmentManager()
            val fragmentTransaction = fragmentManager.beginTransaction().disallowAddToBackStack()

            fixFragmentPair?.let { fixFragmentPair ->
                fragmentTransaction.show(fixFragmentPair.first)
                fragmentTransaction.hide(fixFragmentPair.first)
                fragmentTransaction.show(fixFragmentPair.second)
                this.fixFragmentPair = null
            }

            // Only enter and exit animations are set; the pop animations are 0 because the
            // transaction is never added to the back stack.
            val animation = AnimationType.getAnimation(animationType)
            animation?.let {
                fragmentTransaction.setCustomAnimations(
                    it.enterAnimation,
                    it.exitAnimation,
                    0,
                    0
                )
            }

            // A shared-element transition needs a current fragment, because the closingFragment!!
            // throws when there is none. The pair is stored for the next call to settle.
            if (withTransition && (sharedElement != null) && (viewTransitionName != null)) {
                fixFragmentPair = Pair(
                    closingFragment!!,
                    fragment
                )

                fragmentTransaction.setReorderingAllowed(reorderingAllowed)
                fragmentTransaction.addSharedElement(sharedElement, viewTransitionName)
            }

            var openPathOnShow: String? = openPath

            // An init path replaces the requested path only when openInitPath is set and the
            // fragment's init path is not empty.
            val initPath: String? =
                if (openInitPath && fragment.getInitPath().isNotEmpty()) {
                    fragment.getInitPath()
                } else {
                    null
                }

            initPath?.let {
                openPathOnShow = it
            }
            // The fragment gets the path and params before the transaction commits.
            fragment.onBeforeShow(
                openPathOnShow,
                params as Map<String, Any>?
            )

            val foundFragmentByTag = fragmentManager.findFragmentByTag(fragmentTag)

            // The fragment already under the tag wins unless openInNewElement is set. For example,
            // a reused PLP keeps its state rather than the new instance passed in.
            val fragmentToHandle: Fragment =
                if ((foundFragmentByTag != null) && (foundFragmentByTag is BaseRoutableFragment) && !openInNewElement) {
                    foundFragmentByTag
                } else {
                    fragment
                }

            // The fragment is added only when the tag is free, so a tag is never registered twice
            // in the container.
            if (foundFragmentByTag == null) {
                fragmentTransaction.add(
                    getFragmentContainerViewId(),
                    fragmentToHandle,
                    fragmentTag
                )
            }

            // Fragments of a background tab are added hidden. The fragment is shown only when its
            // tab is current, or when no tab was given.
            tab?.let { thisTab ->
                if (isCurrentTab(thisTab)) {
                    (fragmentToHandle as? WebViewFragment)?.run {
                        // A web view fragment shows its loading overlay before being brought to
                        // the front; any failure there is swallowed by runCatching.
                        runCatching {
                            binding.bgLoad.visibility = View.VISIBLE
                            showLoad(700)
                        }
                    }
                    fragmentTransaction.show(fragmentToHandle)
                } else {
                    fragmentTransaction.hide(fragmentToHandle)
                }
            } ?: run {
                fragmentTransaction.show(fragmentToHandle)
            }

            // The closing fragment is removed when removeCurrentFragment is set, otherwise hidden.
            // A fragment owned by another FragmentManager is only logged, and a hide that throws
            // IllegalStateException falls back to removal.
            closingFragment?.let { closing ->
                if (closing != fragmentToHandle) {
                    if (removeCurrentFragment) {
                        removeFragment(closing)
                    } else {
                        if (closing.fragmentManager == fragmentManager) {
                            try {
                                fragmentTransaction.hide(closing)
                            } catch (e2: IllegalStateException) {
                                Logger.shared.error("Router", "Error hiding fragment, fallback to removing", e2)
                                fragmentTransaction.remove(closing)
                            }
                        } else {
                            Logger.shared.error("Router", "Cannot hide fragment: attached to a different FragmentManager")
                        }
                    }
                }
            }

            // Old show listeners are dropped before the router's single listener is attached, so
            // listeners do not pile up across repeated shows.
            val handledFragment = fragmentToHandle as BaseRoutableFragment
            handledFragment.removeAllFragmentsListeners()

            onShowFragmentListener?.let { listener ->
                handledFragment.addOnShowListeners(listener)
            }

            val isFragmentChanged = fragmentToHandle != closingFragment

            // History is updated only on a real change or a reset, so showing the same fragment
            // again does not push a duplicate tag.
            if (isFragmentChanged || dropHistoryForTab) {
                routerHistory.onShowFragment(fragmentTag, tab)
                routerHistory.onOpenElement(fragmentToHandle as BaseRoutableElement)
            }

            fragmentTransaction.commit()

            // A wishlist request waits until a fragment that can show the wishlist is on screen.
            if (pendingWishlistOpen) {
                val activity = currentActivity as? MainActivity
                if (activity != null && !activity.isWishlistOpened) {
                    if (handledFragment.needShowWishlistButton()) {
                        pendingWishlistOpen = false
                        activity.showWishlistFragment()
                    } else {
                        val currentTab = routerHistory.currentTab
                        // Steps back once more. That show comes back here with the flag still set,
                        // repeating until a fragment supports the wishlist or the stack holds a
                        // single fragment.
                        if (currentTab != null && routerHistory.canShowPreviousFragmentForTab(currentTab)) {
                            showPreviousFragmentForTab(currentTab)
                        } else {
                            pendingWishlistOpen = false
                        }
                    }
                } else {
                    pendingWishlistOpen = false
                }
            }

            // A UI config queued by setUpdateStatusForElements is applied once, on this show, and
            // then cleared.
            handledFragment.needUpdateUIConfig?.let { updateUIConfig ->
                handledFragment.updateUI(updateUIConfig)
                handledFragment.needUpdateUIConfig = null
            }

            openPathOnShow?.let { path ->
                handledFragment.openPath(path, params as Map<String, Any>?)
            }
        }
    }

    /**
     * The main route's own tab always uses a non-multiple key. Any other tab's init fragment must
     * have a FragmentRoute, or RouterException is thrown. The fragment opens at its init path with
     * no animation (-1).
     */
    private fun showInitFragmentForTab(tab: NavigationTab, dropHistoryForTab: Boolean = false) {
        val initFragment = tab.getInitFragment()
        val mainRoute = routerConfig.mainRoute
        val isMultipleFragmentForTab =
            if (mainRoute is MainRouteConfig && (mainRoute.tab as RoutableTabStatic).name == tab.name) {
                false
            } else {
                (getRouteForElement(initFragment) as? FragmentRoute)?.isMultiple
                    ?: throw RouterException("Trying to show fragment $initFragment that doesn't have a route annotation.")
            }
        val fragmentTag = RouterHelper.createFragmentKey(
            initFragment.getName(),
            isMultipleFragmentForTab,
            tab.name
        )
        showFragment(
            fragment = initFragment,
            fragmentTag = fragmentTag,
            animationType = -1,
            tab = tab,
            openInitPath = true,
            dropHistoryForTab = dropHistoryForTab
        )
    }

    /**
     * The tab must already be in history. Its top fragment is shown, or the tab's init fragment
     * when the stack is empty; the fragment's existing tag is preferred over a newly built key.
     */
    private fun showLastFragmentForTab(tab: NavigationTab) {
        if (!routerHistory.tabsMap.containsKey(tab.name)) {
            throw RouterException("Trying to open the last fragment on a tab $tab that has not yet been initialized.")
        }

        val fragment =
            (getLastFragmentForTab(tab)
                ?: tab.getInitFragment())

        val fragmentTag = fragment.tag
            ?: RouterHelper.createFragmentKey(
                fragment.getName(),
                (getRouteForElement(fragment) as? FragmentRoute)?.isMultiple
                    ?: false,
                tab.name
            )

        showFragment(
            fragment = fragment,
            fragmentTag = fragmentTag,
            animationType = -1,
            tab = tab
        )
    }

    private fun showMainElement(
        mainRoute: MainRoute,
        config: OpenPathConfig
    ) {
        showMainElementForPath(
            mainRoute = mainRoute,
            path = config.path,
            params = config.params,
            needUpdatePreviousTab = config.needUpdatePreviousTab,
            withTransition = config.withTransition,
            sharedElement = config.sharedElement,
            viewTransitionName = config.viewTransitionName,
            reorderingAllowed = config.reorderingAllowed,
            animationType = config.animationType
        )
    }

    /**
     * Handles only MainRouteConfig and only in tab mode. Like the fragment case of
     * showElementForPath, it reuses the fragment under a non-multiple key or creates it, and drops
     * the tab's history when the tab changes.
     */
    private fun showMainElementForPath(
        mainRoute: MainRoute,
        path: String,
        params: Map<String, Any?>? = null,
        needUpdatePreviousTab: Boolean = false,
        withTransition: Boolean = false,
        sharedElement: View? = null,
        viewTransitionName: String? = null,
        reorderingAllowed: Boolean = true,
        animationType: Int? = null
    ) {

        if (mainRoute is MainRouteConfig && bottomNavigationView != null) {
            val tab = (mainRoute.tab as RoutableTabStatic).newInstance()
            val fragmentName = (mainRoute.fragmentStatic as TabRouterFragmentStaticInterface).getName()
            val fragmentTag = RouterHelper.createFragmentKey(
                fragmentName,
                false,
                tab.name
            )

            val fragmentFromFragmentManager = getFragmentByTag(fragmentTag)
                ?: (mainRoute.fragmentStatic as TabRouterFragmentStaticInterface).newInstance(tab, path, params as Map<String, Any>?)

            val isOtherTab = if (routerHistory.currentTab?.name == tab.name) {
                false
            } else {
                // The fragment being left is marked for a UI refresh only when switching tabs and
                // only when the caller asked for it.
                if (needUpdatePreviousTab) {
                    val currentFragment = getCurrentFragment()

                    if (currentFragment != null) {
                        currentFragment.needUpdateUIConfig =
                            UpdateUIConfig.Builder().build()
                    }

                }
                switchToTab(tab)
                true
            }

            animationType?.let {
                showFragment(
                    fragment = fragmentFromFragmentManager,
                    fragmentTag = fragmentTag,
                    animationType = it,
                    tab = tab,
                    openPath = path,
                    dropHistoryForTab = isOtherTab,
                    withTransition = withTransition,
                    sharedElement = sharedElement,
                    viewTransitionName = viewTransitionName,
                    reorderingAllowed = reorderingAllowed
                )
            } ?: run {
                showFragment(
                    fragment = fragmentFromFragmentManager,
                    fragmentTag = fragmentTag,
                    tab = tab,
                    openPath = path,
                    dropHistoryForTab = isOtherTab,
                    withTransition = withTransition,
                    sharedElement = sharedElement,
                    viewTransitionName = viewTransitionName,
                    reorderingAllowed = reorderingAllowed
                )
            }

        }
    }

    /**
     * Marks the tab as open in history and optionally restores its last fragment, then checks its
     * menu item and notifies the listener. It requires the bottom navigation view.
     */
    private fun showNavigationTab(tab: NavigationTab, openElementFromHistory: Boolean = false) {
        routerHistory.onTabOpen(tab)
        if (openElementFromHistory) {
            showLastFragmentForTab(tab)
        }
        getBottomNavigationView().menu.findItem(tab.tabId).isChecked = true
        onShowTabListener?.invoke(tab)
    }

    /**
     * Throws RouterException when no tab is current; otherwise it delegates to
     * showPreviousFragmentForTab.
     */
    fun showPreviousFragmentForCurrentTab(
        animationType: Int = 2,
        withTransition: Boolean = false,
        sharedElement: View? = null,
        viewTransitionName: String? = null,
        reorderingAllowed: Boolean = true
    ) {
        routerHistory.currentTab?.let { tab ->
            showPreviousFragmentForTab(
                tab,
                animationType,
                withTransition,
                sharedElement,
                viewTransitionName,
                reorderingAllowed
            )
        } ?: throw RouterException("Can't show previous fragment for current tab because current tab doesn't exist.")
    }

    /**
     * Shows the second tag from the top of the stack and removes the current fragment. For
     * example, with the stack [home, plp, pdp], plp is shown and pdp removed. A stack with one
     * entry, or no stack at all, is reported to errorHandler along with the router state log.
     */
    private fun showPreviousFragmentForTab(
        tab: NavigationTab,
        animationType: Int = 2,
        withTransition: Boolean = false,
        sharedElement: View? = null,
        viewTransitionName: String? = null,
        reorderingAllowed: Boolean = true,
    ) {
        routerHistory.getFragmentTagsStackForTab(tab)?.let { fragmentTagsStackForTab ->
            if (fragmentTagsStackForTab.size > 1) {
                val fragmentTag = fragmentTagsStackForTab[fragmentTagsStackForTab.size - 2]
                val fragment = getFragmentByTag(fragmentTag)
                fragment?.let { foundFragment ->
                    showFragment(
                        fragment = foundFragment,
                        fragmentTag = fragmentTag,
                        animationType = animationType,
                        removeCurrentFragment = true,
                        tab = tab,
                        withTransition = withTransition,
                        sharedElement = sharedElement,
                        viewTransitionName = viewTransitionName,
                        reorderingAllowed = reorderingAllowed
                    )
                }
            } else {
                errorHandler.handleError(
                    RouterException("Fragment stack for current tab $tab has only one fragment."),
                    listOf(routerHistory.getRouterStateLog())
                )
            }
        } ?: run {
            errorHandler.handleError(
                RouterException("Could not find fragment stack for current tab $tab."),
                listOf(routerHistory.getRouterStateLog())
            )
        }
    }

    /**
     * Switching to a different tab either restores it, when it is already open, or initialises it.
     * Reselecting the current tab instead resets it to its init fragment and clears the fragment's
     * inner navigation stack. The tab listener fires at the end of every call.
     */
    open fun switchToTab(
        tab: NavigationTab,
        showLastFragment: Boolean = false,
        showInitFragment: Boolean = false
    ) {
        if ((routerHistory.currentTab?.name == tab.name).not()) {
            if (routerHistory.isTabOpen(tab)) {
                showNavigationTab(tab, showLastFragment)
            } else {
                initNavigationTab(tab, showInitFragment)
            }
        } else if (routerHistory.currentTab?.name == tab.name) {
            openInitFragmentWithInitPathForTab(
                tab,
                dropNavigationStack = true
            )
        }
        onShowTabListener?.invoke(tab)
    }

    /**
     * Only tabs from getAllowedTabList can be reached, and the first one whose name matches wins.
     * An unknown name does nothing.
     */
    fun switchToTabWithName(tabName: String) {
        getAllowedTabList().forEach { tab ->
            if (tab.name == tabName) {
                switchToTab(tab.newInstance())
                return
            }
        }
    }

    fun addOnCurrentElementChangeListener(listener: (BaseRoutableElement) -> Unit) {
        routerHistory.addOnCurrentElementChangeListener(listener)
    }

    /**
     * Names are unique. Registering an existing name, DEFAULT included, throws RouterException.
     */
    fun addStrategy(name: String, strategy: RouterStrategy) {
        if (name !in strategies.keys) {
            strategies[name] = strategy
        } else {
            throw RouterException("Strategy with name $name already exist.")
        }
    }

    /**
     * True when either a previous tab or the current tab can go back. goBack checks them in the
     * opposite order, tab first.
     */
    fun canGoBack(): Boolean {
        return canShowPreviousTab() || canGoBackForCurrentTab()
    }

    fun canGoBackForCurrentTab(): Boolean {
        return routerHistory.currentTab?.let { tab ->
            canGoBackForTab(tab)
        } ?: false
    }

    fun canGoBackForFragment(fragment: BaseRoutableFragment): Boolean =
        fragment.canGoBack()

    /**
     * The main route's fragment accepts only paths that no strategy routes. Any other element
     * accepts a path only if its own route's strategy maps the path back to that route; an element
     * without a route accepts nothing.
     */
    open fun canOpenPathInElement(element: BaseRoutableElement, path: String): Boolean {
        val mainRoute = routerConfig.mainRoute
        if (mainRoute != null) {
            if (element::class.qualifiedName ==
                (mainRoute as MainRouteConfig).fragmentStatic::class.qualifiedName!!.replace(
                    ".Companion",
                    ""
                )
            ) {
                return getRouteForPath(path) == null
            }
        }
        return getRouteForElement(element)?.let { route ->
            canOpenPathInRoute(path, route)
        } ?: false
    }

    fun canShowPreviousTab(): Boolean =
        routerHistory.canShowPreviousTab()

    /**
     * Every call resets the PLP/PDP counter to 0 and the home counter to 1. Wishlist paths are
     * always refused with WISHLIST_OVERLAY, and any other request first closes an open wishlist.
     * With no current element the path is allowed at once. Otherwise the element's current path is
     * fetched asynchronously, and openPath is called with the verdict.
     */
    fun checkAndOpenPath(
        newPath: String,
        canOpenCurrentRouteMultipleTimes: Boolean,
        openPath: (
            Boolean,
            BaseRoutableElement?,
            NotAllowedReason?
        ) -> Unit
    ) {

        val currentElement = routerHistory.getCurrentElement()
        clickCountPdp = 0
        clickCount = 1

        // Matches /wishlist with or without a leading two-letter lowercase segment and with
        // anything after it, so /ar/wishlist and /wishlist/ both match, while /AR/wishlist matches
        // only through the /wishlist part that follows.
        if (Regex("\\/(?:[a-z]{2}/)?wishlist\\/?.*").containsMatchIn(newPath)) {
            openPath(
                false,
                currentElement,
                NotAllowedReason.WISHLIST_OVERLAY
            )
            return
        }

        (currentActivity as? MainActivity)
            ?.takeIf { it.isWishlistOpened }
            ?.hideWishlistFragment()

        if (currentElement == null) {
            openPath(
                true,
                null,
                null
            )
            return
        }

        // Only one path query runs at a time. The flag is cleared inside the callback, so a
        // request made before the callback runs is refused.
        if (isOpeningElement.not()) {
            isOpeningElement = true
            currentElement.getCurrentPath { path: String ->
                isOpeningElement = false
                // The path is refused only when it equals the current path and the route may not
                // open twice.
                if (
                    (path == newPath) &&
                    (canOpenCurrentRouteMultipleTimes.not())
                ) {
                    openPath(
                        false,
                        currentElement,
                        NotAllowedReason.CURRENT_PATH_IS_EQUAL
                    )
                } else {
                    openPath(
                        true,
                        currentElement,
                        null
                    )
                }
            }
        } else {
            openPath(
                false,
                currentElement,
                NotAllowedReason.OPENING_IN_PROGRESS
            )
            return
        }

    }

    /**
     * The activity leaves history before it finishes. API 34 and above use
     * overrideActivityTransition for the close animation, while older versions use
     * overridePendingTransition.
     */
    fun closeActivity(activity: BaseRoutableActivity) {
        routerHistory.onCloseElement(activity)
        // Enter and exit animation resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                2130772022,
                2130771984
            )
        } else {
            activity.overridePendingTransition(
                2130772022,
                2130771984
            )
        }
        activity.finish()
    }

    fun closeElement(element: BaseRoutableElement) {
        when (element) {
            is BaseRoutableActivity -> {
                closeActivity(element)
            }

            is BaseRoutableFragment -> {
                removeFragment(element)
            }
        }
    }

    /**
     * Removes each fragment in the tab's stack before dropping the tab from history.
     */
    fun closeTab(tab: NavigationTab) {
        removeAllFragmentForTab(tab)
        routerHistory.onCloseTab(tab)
    }

    /**
     * Collects tabs from every fragment route in routesMap order, then adds the main route's tab,
     * skipping duplicates with contains. For example, routes listing [home, cart] and [cart,
     * account], with a main tab of home, give [home, cart, account].
     */
    fun getAllowedTabList(): List<RoutableTabStatic> =
        mutableListOf<RoutableTabStatic>().apply {
            routerConfig.routesMap
                .filterIsInstance<FragmentRoute>()
                .forEach { route ->
                    if (route.tabs.isNotEmpty()) {
                        route.tabs.forEach { routableTabStatic ->
                            if (!contains(routableTabStatic)) {
                                add(
                                    routableTabStatic as RoutableTabStatic
                                )
                            }
                        }
                    }
                }

            (routerConfig.mainRoute as? MainRouteConfig)?.tab?.let {
                if (!contains(it)) {
                    add(it as RoutableTabStatic)
                }
            }
        }

    fun getBottomNavigationView(): BottomNavigationView =
        bottomNavigationView ?: throw RouterException("BottomNavigationView is not initialized.")

    fun getCurrentActivity(): BaseRoutableActivity? = routerHistory.currentActivity

    fun getCurrentElement(): BaseRoutableElement? = routerHistory.getCurrentElement()

    fun getCurrentFragment(): BaseRoutableFragment? = routerHistory.currentFragment

    fun getCurrentPath(callback: (String) -> Unit) {
        getCurrentElement()?.getCurrentPath(callback)
    }

    fun getCurrentTab(): NavigationTab? = routerHistory.currentTab

    fun getCurrentTitle(callback: (String) -> Unit) {
        getCurrentElement()?.getCurrentTitle(callback)
    }

    /**
     * Null when no fragment has the tag; a fragment with the tag that is not a
     * BaseRoutableFragment throws RouterException.
     */
    fun getFragmentByTag(tag: String): BaseRoutableFragment? {
        return getFragmentManager()
            .findFragmentByTag(tag)?.let {
                if (it is BaseRoutableFragment) it
                else throw RouterException("Found fragment does not inherit from BaseRoutableFragment.")
            }
    }

    fun getFragmentHostActivity(): BaseRoutableActivity? = fragmentHostActivity

    fun getFragmentManager(): FragmentManager =
        fragmentManager ?: throw RouterException("FragmentManager is not initialized.")

    /**
     * Returns the fragment for the tag on top of the stack, or null when the stack is empty,
     * missing, or its top tag is not in the FragmentManager.
     */
    fun getLastFragmentForTab(tab: NavigationTab): BaseRoutableFragment? =
        routerHistory.getFragmentTagsStackForTab(tab)
            ?.takeIf {
                it.isNotEmpty()
            }
            ?.peek()
            ?.let { fragmentTag ->
                getFragmentByTag(fragmentTag)
            }

    /**
     * An empty path has no route. Each strategy proposes a route, and a proposal is kept only if
     * the first strategy in insertion order that returns it is the strategy the route itself
     * names. For example, if DEFAULT and a later strategy both return route R and R names the
     * later one, R is rejected.
     */
    fun getRouteForPath(path: String): Route? {
        if (path.isEmpty()) return null
        val availableRoutes = mutableListOf<Route>()
        strategies.values.forEach { strategy ->
            strategy.getRouteForPath(path)?.let { route ->
                availableRoutes.add(route)
            }
        }
        return availableRoutes.find { route ->
            val routeStrategyName = route.strategyName()
            strategies.keys.first { strategyName ->
                strategies[strategyName]?.getRouteForPath(path) == route
            } == routeStrategyName
        }
    }

    fun getRouterConfig(): RouterConfig = routerConfig

    fun getRouterHistory(): RouterHistory = routerHistory

    fun getStrategies(): Map<String, RouterStrategy> = strategies

    fun getTabByName(name: String): NavigationTab? =
        routerHistory.getTabByName(name)

    fun getTabForFragment(fragment: BaseRoutableFragment): NavigationTab? =
        routerHistory.getTabForFragment(fragment)

    /**
     * Does nothing outside tab mode, with no current tab, or on the cart tab. Otherwise the
     * current fragment first goes back on its own, then the previous fragment in the tab is shown,
     * and last the previous tab.
     */
    fun goBack() {
        bottomNavigationView?.let {
            val currentTab = routerHistory.currentTab ?: return

            if (currentTab.name == CartTab.name) {
                return
            }

            if (canGoBackForTab(currentTab)) {
                val currentFragment = getCurrentFragment()
                if (currentFragment != null && currentFragment.canGoBack()) {
                    currentFragment.goBack()
                } else {
                    showPreviousFragmentForTab(currentTab)
                }
            } else if (canShowPreviousTab()) {
                showPreviousTab()
            }
        }
    }

    fun isCurrentElement(element: BaseRoutableElement): Boolean =
        getCurrentElement() == element

    fun isTabNavigationMode(): Boolean =
        bottomNavigationView != null

    /**
     * Returns false only when the item matches no allowed tab; every other case returns true, even
     * when navigation throws. The home tab's behaviour depends on the current fragment, while any
     * other tab resets the home counter and switches with its last or initial fragment.
     */
    open fun onNavigationItemSelected(item: MenuItem): Boolean {
        val selectedTab = getAllowedTabList().find { it.tabId == item.itemId }
            ?: return false

        try {
            val currentFragment = getCurrentFragment()
            val currentFragmentName = currentFragment?.getName()
            val homeFragment = routerHistory.getHomeFragment() as? WebViewFragment
            val webView = homeFragment?.binding?.mainWebview
            if (selectedTab.name == "HOME_TAB") {
                when {
                    // On one of the listed root URLs, the home tab is switched to directly and a
                    // value is written under HOME_TAB_INDEX, skipping the counter logic.
                    currentFragmentName == "HOME_TAB_WEBVIEW" && (
                            webView?.url.toString() == "https://www.store.example/" ||
                                    webView?.url.toString() == "https://www.store.example/ar/" ||
                                    webView?.url.toString() == "https://www.store.example/ru/"
                            ) -> {
                        switchToTab(selectedTab.newInstance(), showLastFragment = true, showInitFragment = true)
                        homeFragment?.context?.let { context ->
                            context.putString("HOME_TAB_INDEX", "null")
                        }
                        return true
                    }

                    currentFragmentName == "HOME_TAB_WEBVIEW" -> {
                        handleHomeTabWebViewNavigation(
                            webView!!, selectedTab
                        )
                    }

                    currentFragmentName == "PLP" -> {
                        handlePdpNavigation(selectedTab)
                    }

                    currentFragmentName == "PDP" -> {
                        handlePdpNavigation(selectedTab)
                    }

                    else -> {
                        switchToTab(selectedTab.newInstance(), showLastFragment = true, showInitFragment = true)
                    }
                }
            } else {
                resetState()
                switchToTab(selectedTab.newInstance(), showLastFragment = true, showInitFragment = true)
            }
        } catch (e: Throwable) {
            // Navigation failures are ignored; the item is still reported as selected.
        }

        return true
    }

    fun onOpenElement(element: BaseRoutableElement) {
        routerHistory.onOpenElement(element)
    }

    open fun onRouterError(e: Throwable) {}

    /**
     * The check runs first, and openPathCallback acts on its verdict once the current element has
     * reported its path.
     */
    open fun openPath(openPathConfig: OpenPathConfig) {
        checkAndOpenPath(
            newPath = openPathConfig.path,
            canOpenCurrentRouteMultipleTimes = openPathConfig.canOpenCurrentRouteMultipleTimes
        ) { isPathAllowedToOpen, currentElement, responseStatus ->
            openPathCallback(
                config = openPathConfig,
                isPathAllowedToOpen = isPathAllowedToOpen,
                currentElement = currentElement,
                buttonStatus = responseStatus
            )
        }
    }

    /**
     * In tab mode, history is updated only if the fragment's tab is known, and without tab mode it
     * is updated directly; a fragment with no tag skips history altogether. The FragmentManager
     * removal happens regardless of history failures, and uses commitAllowingStateLoss so that it
     * also commits after state has been saved.
     */
    fun removeFragment(fragment: BaseRoutableFragment) {
        runCatching {
            fragment.tag?.let {
                if (bottomNavigationView != null) {
                    getTabForFragment(fragment)?.let { tab ->
                        routerHistory.onCloseElement(fragment, tab)
                    }
                } else {
                    routerHistory.onCloseElement(fragment)
                }
            }
        }.onFailure {
            errorHandler.handleError(
                RouterException("Fragment $fragment tab not found.")
            )
        }
        getFragmentManager().beginTransaction().apply {
            remove(fragment)
            commitAllowingStateLoss()
        }
    }

    fun removeFragmentByTag(tag: String) {
        getFragmentByTag(tag)?.let { fragment ->
            removeFragment(fragment)
        }
    }

    fun removeOnCurrentElementChangeListener(listener: (BaseRoutableElement) -> Unit) {
        routerHistory.removeOnCurrentElementChangeListener(listener)
    }

    fun removeOnShowTabListener() {
        onShowTabListener = null
    }

    fun restoreState(savedInstanceState: Bundle) {
        routerHistory.restoreRouterHistoryState(savedInstanceState)
    }

    fun restoreTabMap(savedInstanceState: Bundle) {
        // The allowed tab list is passed to the history for restoring tabs from the bundle.
        routerHistory.restoreTabsState(savedInstanceState, getAllowedTabList())
    }

    fun saveInstanceState(savedInstanceState: Bundle) {
        routerHistory.saveRouterHistoryState(savedInstanceState)
    }

    /**
     * Tab selections from this view go through setBottomNavigationViewCallback, so the account
     * flag is updated before onNavigationItemSelected runs.
     */
    fun setBottomNavigationView(view: BottomNavigationView) {
        bottomNavigationView = view
        view.setOnNavigationItemSelectedListener(::setBottomNavigationViewCallback)
    }

    fun setFragmentContainerViewId(id: Int) {
        fragmentContainerViewId = id
    }

    fun setFragmentHostActivity(activity: BaseRoutableActivity) {
        fragmentHostActivity = activity
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun setOnShowFragmentListener(listener: (BaseRoutableFragment) -> Unit) {
        onShowFragmentListener = listener
    }

    fun setOnShowTabListener(listener: (NavigationTab) -> Unit) {
        onShowTabListener = listener
    }

    /**
     * Does nothing outside tab mode, because only tab stacks are walked.
     */
    fun setUpdateStatusForElements(updateUIConfig: UpdateUIConfig, excludedElements: List<BaseRoutableElement>? = null) {
        if (bottomNavigationView != null) {
            setUpdateStatusForTabs(updateUIConfig, excludedElements)
        }
    }

    /**
     * Throws when fewer than two tabs are in history or when the current or previous tab is
     * missing. The current tab is closed, removing its fragments, before the previous tab is shown
     * with its last fragment.
     */
    fun showPreviousTab() {
        if (!canShowPreviousTab()) {
            throw RouterException("Tab stack size is 1 or less. Can't show previous tab.")
        }
        val currentTab = routerHistory.currentTab
            ?: throw RouterException("Can't show previous tab because current tab doesn't exist.")
        val previousTab = routerHistory.getPreviousTab()
            ?: throw RouterException("Can't show previous tab because previous tab doesn't exist.")
        closeTab(currentTab)
        showNavigationTab(previousTab, true)
    }
}

/*
 * Hosts the app shell that every routed screen is shown inside. It connects the router to the
 * bottom navigation, the fragment container and this activity, then reacts to each shown fragment
 * by setting the back button, title, banner, wishlist and chat buttons, and the bottom bar. Intent
 * links pass through processPathFromIntent and prepareIntentUrl into openPath. openPath either
 * opens the wishlist overlay or hands the path to the router. Bottom bar changes are gated by
 * shared flags (keyboardIsOpen, isBlockBottomBar, the two block flags, isOpenFilter, isOpenPopup,
 * isWishlistOpened), so the order in which callers set those flags decides whether the bar
 * actually moves.
 */
package com.calrozo.app.core.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import backhandling.BackInvokedCompat
import com.calrozo.app.R
import com.calrozo.app.cart.CartManager
import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.ui.web.WebViewFragment
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.Converter
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.core.util.getBoolean
import com.calrozo.app.core.util.getStringValue
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository
import com.calrozo.app.core.util.putString
import com.calrozo.app.core.util.setBadge
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.ActivityMainBinding
import com.calrozo.app.facebook.FacebookManager
import com.calrozo.app.home.ui.HomeTab
import com.calrozo.app.payment.GooglePayManager
import com.calrozo.app.payment.TamaraManager
import com.calrozo.app.pdp.ui.ProductDetailFragment
import com.calrozo.app.pdp.ui.gallery.ZoomImageFragment
import com.calrozo.app.pdp.ui.model.ViewPromotion
import com.calrozo.app.pdp.ui.part.block.TabletFreeProductPopup
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.URLChecker
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.tracking.ReferrerManager
import com.calrozo.app.tracking.ResolveLinkEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.ui.WishlistRoutableFragment
import com.facebook.CallbackManager
import com.klaviyo.analytics.Klaviyo
import com.dalmetec.sdk.Recommend
import dagger.hilt.android.AndroidEntryPoint
import keyboardvisibility.KeyboardLayoutListener
import keyboardvisibility.KeyboardLifecycleCallbacks
import logging.AppLogger
import lookup.StringValues
import popupbridge.PopupBridgeSession
import systemui.SystemUiCompat
import unregistrar.WeakReferenceHolder
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Single activity that owns the toolbar, banner, bottom bar and a wishlist overlay that sits
 * outside the router's back stack; back handling closes that overlay before asking the router to
 * go back.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BaseLoginActivity {
    /**
     * Cached from the last fragment the router showed; ifNeedShowBottomNavigation reads it so
     * later callers respect that fragment's choice.
     */
    private var needShowBottomBar = true
    /**
     * True from showWishlistFragment until hideWishlistFragment. The back handling, the keyboard
     * listener, openPath and the badge logic all check it.
     */
    var isWishlistOpened = false
    /**
     * The overlay instance committed into searchSuggestionsContainer; it is kept so
     * hideWishlistFragment can remove that exact fragment, then set back to null.
     */
    private var wishlistFragment: WishlistRoutableFragment? = null
    /**
     * Receives forwarded results in onActivityResult.
     */
    private val facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Set by the keyboard layout listener; while true, both showBottomNavigation and
     * hideBottomNavigation do nothing.
     */
    private var keyboardIsOpen = false

    /**
     * googlePayManager and tamaraManager are assigned in onCreate; the rest are read there and
     * must be set before onCreate runs, or access throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceRepository: PreferenceRepository
    lateinit var googlePayManager: GooglePayManager
    lateinit var tamaraManager: TamaraManager
    lateinit var cartManager: CartManager
    lateinit var wishlistManager: WishlistManager
    lateinit var facebookManager: FacebookManager
    lateinit var config: AppConfig
    lateinit var trackingManager: TrackingManager
    lateinit var converter: Converter
    lateinit var urlChecker: URLChecker
    lateinit var referrerManager: ReferrerManager


    internal val viewModel: MainViewModel by viewModels()

    /**
     * When true, show and hide of the bottom bar are both skipped; the wishlist overlay sets it,
     * and every fragment shown by the router clears it.
     */
    private var isBlockBottomBar = false

    lateinit var binding: ActivityMainBinding
    /**
     * Time of the previous user interaction; onUserInteraction measures the idle gap from it.
     */
    private var lastUserActivityTime = Date()
    /**
     * Written to the saved-instance bundle and read back on recreation to restore the wishlist
     * button.
     */
    private var showWishlistButton = true
    /**
     * Set through hideBottomNavigation(blockShowing = true); showBottomNavigation ignores calls
     * until forceShow clears it.
     */
    private var blockShowingBottomNavigation = false
    /**
     * Mirror of the flag above: set through showBottomNavigation(blockHiding = ...) and cleared by
     * hideBottomNavigation(forceHide = true).
     */
    private var blockHidingBottomNavigtion = false
    /**
     * True only after showFragmentsContainerFullScreen's hide animation has finished; reset by
     * exitFragmentsContainerFullScreen.
     */
    var isFullScreenContainerMode = false
        private set
    /**
     * Compose content for the phone promotion popup, built in createAndShowBottomBar and handed to
     * bottomPopup.
     */
    var composeView: ComposeView? = null
    /**
     * Created per WebView by createPopupBridgeClient; onResume asks it to deliver any pending
     * result.
     */
    private var popupBridgeClient: PopupBridgeSession? = null



    /**
     * Returns 0 while the bar is gone; otherwise the measured height, which is also 0 before the
     * first layout pass.
     */
    val bottomBarHeight: Int
        get() {
            if (binding.mainBottomNav.isGone) return 0
            return binding.mainBottomNav.height
        }
    /**
     * With getCurrentSize false, returns the bar's configured barHeight whatever its visibility;
     * for example a hidden bar still reports its full height, which is useful for reserving space.
     */
    fun getBottomBarHeight(getCurrentSize:Boolean=true): Int {
        return if (getCurrentSize) {
            if (binding.mainBottomNav.isGone) 0
            else binding.mainBottomNav.height
        } else
            binding.mainBottomNav.barHeight.toInt()
    }

    /**
     * Set-up order matters: back handling and payment managers first, then the layout binding, and
     * only after that the router wiring and listeners, because all of them read binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // On API 33 and later, back is registered through the invoked-back dispatcher; on older
        // versions through onBackPressedDispatcher. Both paths run the same handleBackPressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BackInvokedCompat.register(onBackInvokedDispatcher) {
                handleBackPressed()
            }
        } else {
            onBackPressedDispatcher.addCallback(this) {
                handleBackPressed()
            }
        }

        // A chat-opening extra on the launching intent is acted on before any UI is built;
        // onNewIntent repeats this for later intents.
        handleZendeskChatIntent(intent)

        googlePayManager = GooglePayManager(this, errorHandler)
        tamaraManager = TamaraManager(this)
        // Any throwable from payment set-up or the permission request goes to errorHandler, so
        // onCreate still reaches setContentView.
        try {
            val tamaraSdkToken: String = getString(R.string.tamara_token)
            val googlePayTestEnv =
                getString(R.string.google_pay_test_env)
            val googlePayEnabled =
                getString(R.string.google_pay_enabled)
            googlePayManager.initAndCheckAccessibility(
                tamaraSdkToken, googlePayTestEnv, googlePayEnabled
            )

            // Notification permission only needs a runtime request on API 33 and later; request
            // code 1003 is passed with it.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ) ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1003
            )
        } catch (
            t: Throwable
        ) {
            errorHandler.handleError(t)
        }
        // binding becomes available here; every line below and every listener depends on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // The router gets the tab bar, fragment manager, container id and host before any tab is
        // initialised or path opened.
        router.setBottomNavigationView(binding.mainBottomNav.bottomNavigationView)
        router.setFragmentManager(supportFragmentManager)
        router.setFragmentContainerViewId(binding.frameContainer.id)
        router.setFragmentHostActivity(this)

        // Colours the current tab once now; the show-tab listener keeps the colour in step
        // afterwards.
        router.getCurrentTab()?.let {
            binding.mainBottomNav.setTabItemTextColor(it)
        }

        router.setOnShowTabListener { tab ->
            binding.mainBottomNav.setTabItemTextColor(tab)
        }

        binding.banner.addOnClickBannerListener(onClickBannerListener)

        // Runs for every fragment the router shows. In order, it closes the wishlist overlay,
        // updates the banner, the back button and its click action, path tracking, the wishlist
        // and chat buttons, the bottom bar and the title.
        router.setOnShowFragmentListener { fragment ->
            val pageType = fragment.pageType
            // The wishlist fragment itself is exempt by name. Posting defers the removal until
            // after the router's current work, instead of starting a second fragment transaction
            // inside this callback.
            if (isWishlistOpened && fragment.getName() != "WISHLIST_WEBVIEW") {
                binding.root.post { hideWishlistFragment() }
            }
            // needShowBanner is a suspend call, so the banner update runs in a coroutine and may
            // land after the rest of this listener.
            lifecycleScope.launch {
                updateBannerVisibility(pageType, fragment)
            }
            val currentFragment = router.getCurrentFragment()
            // Clears any block left by the wishlist overlay so the show or hide below can take
            // effect.
            setBlockBottomBar(false)
            if (currentFragment != null) {
                // Error screens never get a back button.
                if (fragment is ErrorRoutableFragment) {
                    updateTopNavBackButtonState(false)
                } else if (fragment.tag == currentFragment.tag) {
                    if (fragment is WebViewFragment) {
                        // On the listed root pages of the web store the back button is hidden. On
                        // any other page it follows router.canGoBack.
                        if (fragment.binding.mainWebview.url != "https://www.shop.example/"
                            && fragment.binding.mainWebview.url != "https://www.shop.example/ar/"
                            && fragment.binding.mainWebview.url != "https://www.shop.example/ru/"
                            && fragment.binding.mainWebview.url != "https://www.shop.example/checkout/cart/"
                            && fragment.binding.mainWebview.url != "https://www.shop.example/account/"
                        ) {
                            updateTopNavBackButtonState(router.canGoBack())
                        } else {
                            updateTopNavBackButtonState(false)
                        }
                        // Back from a web page steps through WebView history first. With no
                        // history it reloads config.initUrl and clears history, except on
                        // ACCOUNT_TAB, where it switches to that tab instead.
                        binding.topNavBackButton.setOnClickListener {
                            if (fragment.binding.mainWebview.canGoBack()) {
                                fragment.binding.mainWebview.goBack()
                            } else if (router.getCurrentTab()?.name != "ACCOUNT_TAB") {
                                fragment.binding.mainWebview.loadUrl(config.initUrl)
                                fragment.binding.mainWebview.clearBackStack()
                            } else {
                                router.switchToTabWithName("ACCOUNT_TAB")
                            }
                        }
                    } else {
                        // Native fragments use the per-tab back stack for visibility but
                        // router.canGoBack for the click, replacing any web-specific click set
                        // earlier.
                        updateTopNavBackButtonState(router.canGoBackForCurrentTab())
                        binding.topNavBackButton.setOnClickListener {
                            if (router.canGoBack()) router.goBack()
                        }
                    }
                }
            }
            // Web fragments are left out of path tracking here; only native fragments report title
            // and path.
            if (fragment !is WebViewFragment) {
                fragment.getCurrentTitle { title ->
                    fragment.getCurrentPath { path ->
                        zendeskManager.trackPath(title, path)
                    }
                }
            }
            // The fragment's wishes are cached before they are applied, so later keyboard or
            // overlay events reuse them.
            needShowBottomBar = fragment.needShowBottomBar()
            showWishlistButton = fragment.needShowWishlistButton()
            if (showWishlistButton) showWishlistButton() else hideWishlistButton()
            if (fragment.needShowZendeskButton()) {
                showZendeskButton()
            } else {
                // needForceHide true hides the chat button with a zero duration, meaning
                // instantly; otherwise the default animated hide runs.
                when (fragment.needForceHide()) {
                    true -> binding.zendeskButton.hide(0L)
                    false -> binding.zendeskButton.hide()
                }
            }
            showTitleForFragment(fragment)
            // The force flags clear the opposite block first. For example, after a full-screen
            // mode set blockShowingBottomNavigation, showBottomNavigation(forceShow = true) clears
            // it and the bar reappears.
            if (needShowBottomBar) {
                showBottomNavigation(forceShow = true)
            } else {
                // The fragment is laid out again once the bar has finished hiding, so it can take
                // the freed space.
                hideBottomNavigation(forceHide = true, onAnimationEndCallback = {
                    fragment.view?.requestLayout()
                })
            }
            // The title stays hidden until canShowTitle answers; the answer then swaps between the
            // title text and the logo.
            binding.title.visibility = View.GONE
            fragment.canShowTitle { canShow, title ->
                if (canShow) {
                    binding.csLogo.visibility = View.GONE
                    binding.title.text = title
                    binding.title.visibility = View.VISIBLE
                } else {
                    binding.title.visibility = View.GONE
                    binding.csLogo.visibility = View.VISIBLE
                }
            }
        }

        // The keyboard listener below needs the window to resize. Creation therefore fails
        // outright if the soft-input mode bits equal ADJUST_NOTHING.
        val softInputMode = window.attributes.softInputMode
        if (softInputMode and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING ==
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        ) {
            throw IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized")
        }
        val rootView = (findViewById<View>(android.R.id.content) as ViewGroup).rootView
        // When the keyboard opens, the bar is hidden before the flag is set, because
        // hideBottomNavigation does nothing once keyboardIsOpen is true. On close the flag is
        // cleared before showing, for the same reason.
        val globalLayoutListener = KeyboardLayoutListener(this) { open ->
            if (open) {
                hideBottomNavigation(animationDuration = 0L)
                keyboardIsOpen = true
            } else {
                keyboardIsOpen = false
                // The bar comes back only if no wishlist overlay, filter or popup still needs the
                // space.
                if (!isWishlistOpened && !isOpenFilter && !isOpenPopup) {
                    showBottomNavigation(animationDuration = 0L)
                }
            }
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // Weak references let the lifecycle callbacks reach the activity and listener without
        // keeping either alive after destruction.
        val refHolder = WeakReferenceHolder()
        refHolder.activityRef = WeakReference(this)
        refHolder.listenerRef = WeakReference(globalLayoutListener)


        this.application.registerActivityLifecycleCallbacks(
            KeyboardLifecycleCallbacks(refHolder, this)
        )

        // A null tint makes the menu icons draw in their own colours.
        binding.mainBottomNav.bottomNavigationView.itemIconTintList = null
        binding.mainBottomNav.setBackgroundColor(
            getColor(R.color.colorWhite)
        )

        binding.zendeskButton.initButton(zendeskManager)
        zendeskManager.setActivity(this)

        // observeActivityState receives lifecycleScope, so whatever it starts is cancelled with
        // this activity.
        observeActivityState(lifecycleScope)

        // Badge counts and the promotion popup are driven by flows collected for as long as the
        // lifecycle allows.
        collectOnLifecycle(wishlistManager.wishlistItemsQuantityStateFlow) {
            this.setWishlistItemsQuantity(it)
        }
        collectOnLifecycle(customerManager.customerFlow) {
            setCartItemsQuantity(it.counts.cartItemsQuantity)
        }

        // Each promotion emission builds and shows the free-product popup;
        // requestCheckoutFreeProductPopupDetails is what triggers these emissions.
        collectOnLifecycle(viewModel.promotionCheckoutFlow) { promotion ->
            createAndShowBottomBar(promotion, true)
        }

        // The same button toggles the overlay; its icon switches between the search and wishlist
        // images in the show and hide methods.
        binding.wishlistButton.setOnClickListener {
            if (!isWishlistOpened) {
                showWishlistFragment()
            } else {
                hideWishlistFragment()
            }
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)

        ScreenHelper.lockOrientationForPhone(this)

        binding.zendeskButton.setOnClickListener {
            openLiveChat()
        }
        // Default back-button action; the show-fragment listener replaces it as fragments appear.
        binding.topNavBackButton.setOnClickListener {
            if (router.canGoBack()) router.goBack()
        }
        Klaviyo.handlePush(intent)

        // Start path resolution: a LAST_LOAD_URL extra wins; otherwise the intent's link is used
        // and tracked.
        var lastKnownPath: String?
        if (savedInstanceState == null) {
            // Only a fresh start creates the home tab; after recreation the router's saved state
            // is used instead.
            router.initNavigationTab(HomeTab.newInstance(), true)
        }

        if (intent.hasExtra("LAST_LOAD_URL")) {
            lastKnownPath = intent.getStringExtra("LAST_LOAD_URL")?.let { prepareIntentUrl(it) }
        } else {
            lastKnownPath = processPathFromIntent(intent)
            lastKnownPath?.let {
                trackingManager.trackEvent(ResolveLinkEvent(it))
            }
        }

        // Falls back when no intent path exists. For example, with a blank stored deepLink the
        // path becomes config.initUrl; with a stored deepLink it becomes that deep link. A path
        // from the intent is never overridden.
        lastKnownPath = if (preferenceRepository.deepLink.isNullOrBlank()) {
            if (lastKnownPath != null) {
                lastKnownPath
            } else {
                config.initUrl
            }
        } else {
            if (lastKnownPath != null) {
                lastKnownPath
            } else {
                preferenceRepository.deepLink
            }
        }


        // Restores the wishlist button's visibility; getBoolean returns null when the key is
        // absent, and then nothing changes.
        savedInstanceState?.let { state ->
            state.getBoolean(SAVED_INSTANCE_SHOW_SEARCH_BUTTON)?.let {
                showWishlistButton = it
                when (showWishlistButton) {
                    true -> showWishlistButton()
                    false -> hideWishlistButton()
                }
            }
        }

        // The start path is opened on a fresh start whether the customer request succeeds or
        // fails. Only success also syncs the language and both badge counts.
        lifecycleScope.launch {
            when (val result = customerManager.getCustomer()) {
                is Result.Success -> {
                    // The locale is changed only when the customer's environment language differs
                    // from the current one.
                    if (currentLanguage.toString() != result.data.environment.language) setLocale(
                        result.data.environment.language
                    )
                    setWishlistItemsQuantity(result.data.counts.wishlistItemsQuantity)
                    setCartItemsQuantity(result.data.counts.cartItemsQuantity)
                    if (savedInstanceState == null) {
                        openPath(lastKnownPath!!)
                    }
                    // Refreshes the title once the customer data may have changed what the current
                    // fragment displays.
                    showTitleForFragment(router.getCurrentFragment())
                }

                is Result.Failure -> {
                    if (savedInstanceState == null) {
                        openPath(lastKnownPath!!)
                    }
                }
            }
        }

        klaviyoManager.checkAndSendAppVersion()
        klaviyoManager.checkAndSendFirebaseToken()
        klaviyoManager.checkAndSendDeviceIdToken()
    }

    /**
     * Acts only when the OPEN_ZENDESK_CHAT extra is true; a null intent or a missing extra does
     * nothing.
     */
    private fun handleZendeskChatIntent(intent: Intent?) {
        if (intent?.getBooleanExtra("OPEN_ZENDESK_CHAT", false) == true) {
            zendeskManager.openLiveChat(
                this, { AppLogger.debug("Zendesk chat opened successfully") }
            )
        }
    }

    /**
     * Back priority: close the wishlist overlay, then router back, then let the current fragment
     * handle it while the stored HOME_TAB_INDEX is anything other than the string "null", and
     * finally finish.
     */
    private fun handleBackPressed() {
        if (isWishlistOpened) {
            hideWishlistFragment()
        } else if (router.canGoBack()) {
            router.goBack()
        } else if (getStringValue("HOME_TAB_INDEX") != "null") {
            router.getCurrentFragment()?.goBack()
        } else {
            finish()
        }
    }

    /**
     * Writing "null" resets HOME_TAB_INDEX, so the next instance's back handling can finish the
     * activity until something stores a real index.
     */
    override fun onDestroy() {
        super.onDestroy()

        binding.banner.removeOnClickBannerListener(onClickBannerListener)
        putString("HOME_TAB_INDEX", "null")
        referrerManager.endConnection()
    }


    /**
     * A file-chooser result is delivered once to uploadMessage, which is then cleared. Because run
     * is inline, the return leaves this whole method, so a file-chooser result with no pending
     * callback skips all forwarding below.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        @Suppress("DEPRECATION")
        if (requestCode == RC_SELECT_FILE) run {
            if (uploadMessage == null) return
            uploadMessage?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            uploadMessage = null
        }
        // Every other result is passed on to the login callback manager, the superclass and both
        // payment managers, in that order.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        googlePayManager.onActivityResult(requestCode, data)
        tamaraManager.onActivityResult(requestCode, resultCode)
    }

    /**
     * Returning from an external popup flow delivers its result to the bridge; nothing happens if
     * no bridge was created.
     */
    override fun onResume() {
        super.onResume()
        popupBridgeClient?.deliverPopupBridgeResult(this)
    }

    /**
     * The gap is measured between consecutive interactions. For example, after 40 idle minutes
     * both the customer refresh and the long-inactivity event fire, and the timer then restarts
     * from now.
     */
    override fun onUserInteraction() {
        val now = Date()
        val inactiveTime = now.time - lastUserActivityTime.time
        // refresh the customer after 15 minutes of inactivity
        if (inactiveTime >= 900000L) {
            customerManager.updateCustomer()
        }
        // report inactivity longer than 30 minutes
        if (inactiveTime >= 1800000L) {
            trackingManager.onLongInactivity()
        }
        lastUserActivityTime = now
    }

    /**
     * The bundle is cleared first, so only the wishlist-button flag and the router's state are
     * written before the superclass adds its own.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            clear()
            putBoolean(SAVED_INSTANCE_SHOW_SEARCH_BUTTON, showWishlistButton)
        }
        router.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * The bundle is cleared after reading, so nothing in it can be read again later.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        updateTopNavBackButtonState(router.canGoBackForCurrentTab())
        if (canShowZendeskButton()) showZendeskButton() else hideZendeskButton()
        // Only the stored field is restored here; onCreate already applied the button visibility
        // from the same key.
        savedInstanceState.getBoolean(SAVED_INSTANCE_SHOW_SEARCH_BUTTON)?.let {
            showWishlistButton = it
        }
        savedInstanceState.clear()
    }

    /**
     * Handles the back key on key-down with the same priority as handleBackPressed and consumes it
     * by returning true; other keys go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (isWishlistOpened) {
                    hideWishlistFragment()
                } else if (router.canGoBack()) {
                    router.goBack()
                } else if (getStringValue("HOME_TAB_INDEX") != "null") {
                    router.getCurrentFragment()?.goBack()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * setIntent makes later reads of intent see this one. A zoom view or full-screen video is
     * closed before any navigation happens.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleZendeskChatIntent(intent)
        setIntent(intent)
        Klaviyo.handlePush(intent)
        val currentFragment = router.getCurrentFragment()
        if (currentFragment is ZoomImageFragment) {
            router.goBack()
        }
        if (currentFragment is ProductDetailFragment) {
            (currentFragment as ProductDetailFragment).apply {
                if (isFullScreenVideoIsOpen()) exitFullScreenVideo()
            }
        }

        // Navigates only when the intent carries data or a target-URL extra; a link that resolves
        // to null opens nothing.
        if (intent.data != null || intent.hasExtra(RECOMMEND_INTENT_TARGET_URL)) {
            processPathFromIntent(intent)?.let {
                trackingManager.trackEvent(ResolveLinkEvent(it))
                openPath(it)
            }
        }
    }

    override fun getCurrentPath(callback: (String) -> Unit) {
        val path = if (application != null) {
            RouterHelper.createUrlFromPrefixUrl(application.getString(R.string.app_route_prefix), MAIN_ACTIVITY_PATH)
        } else {
            RouterHelper.createUrlFromPrefixUrl("app://", MAIN_ACTIVITY_PATH)
        }
        callback(path)
    }

    override fun getCurrentTitle(callback: (String) -> Unit) {
        callback("Main Activity")
    }

    override fun needSetAsCurrentElement() = false

    override val pageType: String
        get() = PAGE_TYPE

    override fun needShowBanners() = false

    /**
     * check if path like /wishlist, open wishlist Fragment
     * else open regular fragment
     * */
    override fun openPath(path: String, params: Map<String, Any?>?) {
        // Matches /wishlist with an optional two-letter segment anywhere in the path, e.g.
        // "/ar/wishlist/123" or a full URL containing "/wishlist".
        val wishlistPathRegex = "\\/(?:[a-z]{2}/)?wishlist\\/?.*".toRegex()
        val isWishlistUrlPattern = wishlistPathRegex.containsMatchIn(path)
        val currentFragment = router.getCurrentFragment()
        // A wishlist link opens the overlay only when the current fragment shows the wishlist
        // button. A second wishlist link while the overlay is open changes nothing.
        if (currentFragment != null && currentFragment.needShowWishlistButton() && isWishlistUrlPattern) {
            if (!isWishlistOpened) {
                showWishlistFragment()
            }
            return
        }
        // Any other path closes an open overlay before the router navigates.
        if (isWishlistOpened) {
            hideWishlistFragment()
        }
        router.openPath(OpenPathConfig(path, params as Map<String, Any>?))
    }

    /**
     * Shows the bar only when the last fragment wanted it and the stored block_bottom_nav_key
     * preference is false; otherwise it does nothing.
     */
    fun ifNeedShowBottomNavigation(
        forceShow: Boolean = false,
        blockHiding: Boolean? = null,
        animationDuration: Long = 200L,
        onAnimationEndCallback: (() -> Unit)? = null
    ) {
        if (needShowBottomBar && !this.getBoolean("block_bottom_nav_key"))
            showBottomNavigation(
                forceShow, blockHiding, animationDuration, onAnimationEndCallback
            )
    }

    /**
     * While filters are open, neither closing the keyboard nor closing the wishlist overlay brings
     * the bar back.
     */
    fun setFiltersOpen(isOpen: Boolean){
        this.isOpenFilter = isOpen
    }
    private var isOpenFilter: Boolean = false

    val openFilter: Boolean
        get() = isOpenFilter

    /**
     * hide bottom navigation and showing fragment container view in full screen
     * and hide the systems upper and lower toolbars
     */
    fun showFragmentsContainerFullScreen(
        hideSystemUI: Boolean = false, onFinish: (() -> Unit)? = null
    ) {
        // Hides with forceHide and blockShowing true, so ordinary show calls are ignored until a
        // forceShow. The chrome is hidden and full-screen mode is flagged only once the animation
        // ends; onFinish runs last.
        this.hideBottomNavigation(true, true, onAnimationEndCallback = {
            if (hideSystemUI) {
                hideSystemUI()
            }
            binding.banner.visibility = View.GONE
            binding.toolbar.visibility = View.GONE
            binding.horizontalLine.visibility = View.GONE
            binding.zendeskButton.hide(0L)
            isFullScreenContainerMode = true

            onFinish?.invoke()
        })
    }

    /**
     * Undoes full-screen mode immediately, without waiting for animations. The chat button, banner
     * and bar return only if the current fragment or page type wants them.
     */
    fun exitFragmentsContainerFullScreen(showSystemUI: Boolean = false) {
        if (showSystemUI) {
            showSystemUI()
        }
        binding.toolbar.visibility = View.VISIBLE
        if (canShowZendeskButton()) binding.zendeskButton.show(0L)

        val currentPath = router.getCurrentElement()!!.pageType
        lifecycleScope.launch {
            if (binding.banner.needShowBanner(currentPath))
                binding.banner.visibility = View.VISIBLE
            else
                binding.banner.visibility = View.GONE
        }
        // forceShow clears the blockShowing set on entry; without it the bar would stay hidden.
        if (router.getCurrentFragment()?.needShowBottomBar() == true) showBottomNavigation(forceShow = true)

        isFullScreenContainerMode = false
    }

    /**
     * Parameters update the block flags before the check. For example, after
     * hideBottomNavigation(blockShowing = true), a plain showBottomNavigation() does nothing, but
     * showBottomNavigation(forceShow = true) animates the bar in.
     */
    fun showBottomNavigation(
        forceShow: Boolean = false,
        blockHiding: Boolean? = null,
        animationDuration: Long = 200L,
        onAnimationEndCallback: (() -> Unit)? = null
    ) {
        if (blockHiding != null) blockHidingBottomNavigtion = blockHiding
        if (forceShow) blockShowingBottomNavigation = false
        if (!keyboardIsOpen && !blockShowingBottomNavigation && !isBlockBottomBar) {
            binding.mainBottomNav.show(animationDuration, onAnimationEndCallback)
        }
    }

    /**
     * Mirror of showBottomNavigation: blockShowing sets the show-block, forceHide clears the
     * hide-block, and the keyboard or a blocked bar still prevent any change.
     */
    fun hideBottomNavigation(
        forceHide: Boolean = false,
        blockShowing: Boolean? = null,
        animationDuration: Long = 200L,
        onAnimationEndCallback: (() -> Unit)? = null
    ) {
        if (blockShowing != null) blockShowingBottomNavigation = blockShowing
        if (forceHide) blockHidingBottomNavigtion = false
        if (!keyboardIsOpen && !blockHidingBottomNavigtion && !isBlockBottomBar) {
            binding.mainBottomNav.hide(animationDuration, onAnimationEndCallback)
        }
    }

    fun isBottomBarVisible(): Boolean {
        return !binding.mainBottomNav.isGone
    }

    /**
     * API 30 and later use the window insets controller; older versions reset all system UI
     * visibility flags to zero.
     */
    private fun showSystemUI() {
        isSystemUIHidden = false
        if (Build.VERSION.SDK_INT >= 30) {
            SystemUiCompat.prepareWindowForShowing(window)
            val controller = binding.root.windowInsetsController
            controller?.show(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION") window.decorView.systemUiVisibility = (0)
        }

    }

    private var isSystemUIHidden = false

    /**
     * Before API 30, the flag set requests sticky immersive mode with the layout extended under
     * the hidden bars.
     */
    private fun hideSystemUI() {
        isSystemUIHidden = true
        if (Build.VERSION.SDK_INT >= 30) {
            SystemUiCompat.prepareWindowForHiding(window)
            binding.root.windowInsetsController?.apply {
                SystemUiCompat.applyBarsBehavior(this)
                hide(WindowInsets.Type.systemBars())
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    /**
     * Passing false disables the bar container and its clicks; true enables them again. Visibility
     * is not changed.
     */
    fun blockBottomNav(isActive: Boolean) {
        binding.mainBottomNav.apply {
            isEnabled = isActive
            isClickable = isActive
        }
    }

    private fun showTopNavBackButton() {
        binding.topNavBackButton.visibility = View.VISIBLE
    }

    private fun hideTopNavBackButton() {
        binding.topNavBackButton.visibility = View.INVISIBLE
    }

    /**
     * The back button is hidden on the MENU fragment even when going back is possible. INVISIBLE
     * keeps its space in the layout.
     */
    fun updateTopNavBackButtonState(canGoBack: Boolean) {
        if (canGoBack) {
            if (router.getCurrentFragment()?.getName() != "MENU") {
                showTopNavBackButton()
            } else {
                hideTopNavBackButton()
            }
        } else {
            hideTopNavBackButton()
        }
    }

    private fun setLocale(langCode: String) {
        setLanguage(langCode)
    }

    fun setCartItemsQuantity(quantity: Quantity) {
        with(binding) {
            mainBottomNav.bottomNavigationView.setBadge(
                R.id.cart_menu, quantity.quantity
            )
        }
    }

    fun showWishlistButton() {
        binding.wishlistButtonContainer.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE, so the toolbar layout does not shift.
     */
    fun hideWishlistButton() {
        binding.wishlistButtonContainer.visibility = View.INVISIBLE
    }

    /**
     * Worked cases: 5 shows "5" at 8sp; 42 shows "42" at 7sp; 150 shows "*" bold at 12.5sp. A
     * count of 0 clears the text and hides the badge. The badge also stays hidden while the
     * overlay is open.
     */
    private fun setWishlistItemsQuantity(quantity: Quantity) {
        with(binding.wishlistBadge) {
            if (quantity.quantity > 0) {
                when {
                    quantity.quantity >= 100 -> {
                        typeface = ResourcesCompat.getFont(context, R.font.poppins_bold)
                        text = "*"
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.5f)
                    }

                    quantity.quantity >= 10 -> {
                        text = quantity.quantity.toString()
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 7f)
                    }

                    else -> {
                        text = quantity.quantity.toString()
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                    }
                }
                if (!isWishlistOpened) {
                    isVisible = true
                } else {
                    isGone = true
                }
            } else {
                text = null
                isGone = true
            }
        }
    }

    /**
     * The title callback may arrive after the fragment is detached; such late answers are dropped.
     */
    private fun showTitleForFragment(currentFragment: BaseRoutableFragment?) {
        binding.title.text = ""
        currentFragment?.canShowTitle { canShow, title ->
            if (!currentFragment.isAdded) return@canShowTitle
            if (canShow) {
                binding.csLogo.visibility = View.GONE
                binding.title.text = title
                binding.title.visibility = View.VISIBLE
            } else {
                binding.title.visibility = View.GONE
                binding.csLogo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * False when the router has no current fragment.
     */
    fun canShowZendeskButton() =
        router.getCurrentFragment()?.needShowZendeskButton() ?: false


    fun showZendeskButton() {
        binding.zendeskButton.show()
    }

    fun hideZendeskButton() {
        binding.zendeskButton.hide()
    }

    /**
     * When no banner is wanted for the current page, only the divider line is shown, and the
     * banner keeps its current visibility.
     */
    fun showBanner() {
        lifecycleScope.launch {
            if (needToShowBanner()) {
                binding.banner.isVisible = true
            } else {
                binding.horizontalLine.isVisible = true
            }
        }
    }

    fun hideBanner() {
        binding.banner.isGone = true
    }

    fun showBannerLine() {
        binding.horizontalLine.isVisible = true
    }

    fun hideBannerLine() {
        binding.horizontalLine.isGone = true
    }

    /**
     * With no current element, an empty page type is checked.
     */
    private suspend fun needToShowBanner(): Boolean {
        val pageType = router.getCurrentElement()?.pageType
        return binding.banner.needShowBanner(pageType ?: "")
    }

    /**
     * Focus and the keyboard are dropped first. The bar is hidden before setBlockBottomBar(true),
     * because hiding is skipped once the bar is blocked.
     */
    fun showWishlistFragment() {
        currentFocus?.let { view ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

            imm?.hideSoftInputFromWindow(
                view.windowToken, 0
            )
            view.clearFocus()
        }
        updateTopNavBackButtonState(false)

        hideBottomNavigation(onAnimationEndCallback = null)
        setBlockBottomBar(true)
        showZendeskButton()
        binding.wishlistButton.visibility = View.VISIBLE
        binding.wishlistButton.setImageResource(R.drawable.ic_search)
        binding.searchSuggestionsContainer.visibility = View.VISIBLE
        binding.wishlistBadge.isVisible = false

        // The overlay is committed straight through the fragment manager, not the router, so
        // router back-stack queries do not see it.
        WishlistRoutableFragment().apply {
            wishlistFragment = this
            supportFragmentManager.beginTransaction()
                .replace(this@MainActivity.binding.searchSuggestionsContainer.id, this, null)
                .commit()
        }
        isWishlistOpened = true
    }

    /**
     * Holds transactionLock for the whole teardown. An empty transaction is committed when no
     * overlay fragment exists.
     */
    fun hideWishlistFragment() {
        synchronized(transactionLock) {
            updateTopNavBackButtonState(router.canGoBackForCurrentTab())

            supportFragmentManager.beginTransaction().also {
                wishlistFragment?.let { fragment ->
                    it.remove(fragment)
                }
            }.commit()

            // Restore navigation state
            setBlockBottomBar(false)
            // The bar is unblocked before the show call; otherwise it would be skipped. It stays
            // hidden while filters are open.
            if(!isOpenFilter) showBottomNavigation(onAnimationEndCallback = {})

            if (router.getCurrentFragment()?.needShowZendeskButton() != true) hideZendeskButton()
            binding.wishlistButton.visibility = View.VISIBLE
            binding.wishlistButton.setImageResource(R.drawable.ic_wishlist_navbar)
            binding.searchSuggestionsContainer.visibility = View.GONE
            // The badge returns only if it still has text; setWishlistItemsQuantity clears the
            // text when the count is zero.
            if (!binding.wishlistBadge.text.isNullOrEmpty()) binding.wishlistBadge.isVisible = true
            wishlistFragment = null
            isWishlistOpened = false
        }
    }

    fun hideSearchSuggestionFragmentAndOpenUrl(url: String) {
        // Selects a bottom navigation item by a fixed numeric id, then opens the URL with the
        // config.initUrl domain added when needed.
        binding.mainBottomNav.bottomNavigationView.selectedItemId = 2131361972
        router.openPath(OpenPathConfig(RouterHelper.addDomainIfNeed(url, config.initUrl)))
    }

    fun onEnvironmentChangedListener(environment: Environment) {
        setLocale(environment.language)
    }

    /**
     * Kept as one stored instance so onDestroy can remove the same listener it added; null URLs
     * are ignored.
     */
    private val onClickBannerListener: (String?) -> Unit = { url ->
        if (url != null) {
            router.openPath(OpenPathConfig(url))
        }
    }

    /**
     * Tablets show a dialog, and phones put compose content into bottomPopup. Both close callbacks
     * restore the chat button and the bar, and the loader started by
     * requestCheckoutFreeProductPopupDetails is hidden first.
     */
    private fun createAndShowBottomBar(
        promotion: ViewPromotion, isAddToBag: Boolean
    ) {
        hideLoaderDialog()
        hideZendeskButton()
        if (ScreenHelper.isTablet(this)) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.VISIBLE
            TabletFreeProductPopup.newInstance(
                promotion,
                {
                    showZendeskButton()
                    binding.bottomPopup.hidePopup()
                    showBottomNavigation()
                },
                {
                    showZendeskButton()
                    binding.bottomPopup.hidePopup()
                    showBottomNavigation()
                },
                isAddToBag,
                promotion.freeProductAvailableChangeSizes.orEmpty(),
                {
                    // Choosing a size asks the view model to change the free product's size in
                    // checkout and emits the chosen name, which the dialog reads from
                    // promotionCheckoutSizeName.
                    SelectSizeDialogFragment(
                        promotion.freeProductAvailableChangeSizes,
                        StringValues.get(this, "currency_symbol"),
                        { productCode, sizeName ->
                            viewModel.getProductPromotionChangeSizeCheckout(
                                promotion.freeProductCartItemId, productCode
                            )
                            viewModel.emitSelectedSizeName(sizeName)
                        }).show(supportFragmentManager, "SelectSizeDialog")
                },
                viewModel.promotionCheckoutSizeName
            ).show(supportFragmentManager, "ComposeDialogFragment")
        } else {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
            composeView = ComposeView(this).apply {
                setContent {
                    BottomBarAppThemeContent(promotion, this@MainActivity, isAddToBag)()
                }
            }
        }
        composeView?.let { compose ->
            binding.bottomPopup.showPopupWithContent(compose)
        }
    }

    /**
     * The loader stays up until a promotion emission reaches createAndShowBottomBar.
     */
    fun requestCheckoutFreeProductPopupDetails(code: String) {
        showLoaderDialog()
        viewModel.requestCheckoutFreeProductPopupDetails(code)
    }

    /**
     * Any earlier bridge is replaced; bridge errors appear as a toast, with a fixed text when the
     * message is null.
     */
    fun createPopupBridgeClient(webview: WebView) {
        popupBridgeClient = PopupBridgeSession(this, webview, "com.shop.app.popupbridge")
        popupBridgeClient!!.setErrorListener { error ->
            showToastWithMessage(error.message ?: "Empty error")
        }
    }

    /**
     * Dedicated lock object serialising hideWishlistFragment calls.
     */
    private val transactionLock = object {}

    /**
     * While a popup is open, closing the keyboard does not bring the bar back.
     */
    private var isOpenPopup: Boolean = false
    fun setIsOpenPopup(open: Boolean){
        isOpenPopup = open
    }

    fun setBlockBottomBar(state: Boolean) {
        isBlockBottomBar = state
    }

    /**
     * Source order: the target-URL extra, then an unwrapped social-login link, then the raw intent
     * data. When intent.data is null, toString yields "null", which is what isFacebookUrl
     * receives. Returns null when no link exists.
     */
    private fun processPathFromIntent(intent: Intent): String? {
        Klaviyo.handlePush(intent)
        Recommend.messagingService.onReceiveIntent(intent)
        val path = if (intent.hasExtra(RECOMMEND_INTENT_TARGET_URL)) {
            Uri.parse(intent.getStringExtra(RECOMMEND_INTENT_TARGET_URL))
        } else {
            if (facebookManager.isFacebookUrl((intent.data as Uri?).toString())) {
                val url =
                    facebookManager.getUrlFromFacebookUrl(intent.data.toString())
                Uri.parse(url)
            } else intent.data
        }
        path?.let {
            return prepareIntentUrl(path.toString())
        }
        return null
    }

    private fun prepareIntentUrl(receivedUrl: String): String {
        val deeplinkOld = getString(R.string.old_deeplink_host)
        var url = receivedUrl
        if (url.contains(deeplinkOld)) {
            url = url.replace(deeplinkOld, "https://")
        }
        if (urlChecker.isExternalUrl(url)) {
            url = router.initUrl
        }
        return url
    }

    companion object {
        /**
         * RECOMMEND_INTENT_TARGET_URL is read by processPathFromIntent and onNewIntent;
         * RC_SELECT_FILE is matched in onActivityResult.
         */
        const val RECOMMEND_INTENT_TARGET_URL = "targetUrl"
        const val MAIN_ACTIVITY_PATH = "main_activity"
        const val PAGE_TYPE = "MainActivity"
        internal const val SAVED_INSTANCE_SHOW_SEARCH_BUTTON = "SHOW_SEARCH_BUTTON"
        const val RC_SELECT_FILE = 100
    }
}

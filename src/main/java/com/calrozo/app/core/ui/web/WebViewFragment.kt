/*
 * Hosts the app's web content in a fragment. onCreateView builds the WebView, registers two
 * JavaScript bridges and a set of page-lifecycle callbacks on the custom web view client, then
 * loads a saved URL, the start URL or the initial URL. Page loads pass through onPageStarted and
 * onPageFinished, which drive the spinner and pull-to-refresh state and notify registered
 * listeners. Page-view JSON goes through processPageView, which parses it into a typed schema,
 * stores it in currentPageViewSchema, updates cart and wishlist counters and sends tracking
 * events; trackingScreenData builds screen data from that stored schema for every event. The last
 * visited product listing is kept in a field and in contextStorage, and is saved across recreation
 * as JSON, so product-page tracking can name the listing the user came from. Router calls such as
 * openPath, goBack, canGoBack and updateUI map navigation requests onto the WebView history and
 * the top-bar back button.
 */
package com.calrozo.app.core.ui.web

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.account.ui.AccountRoutableFragment
import com.calrozo.app.cart.CartManager
import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ConnectionManager
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.putBoolean
import com.calrozo.app.core.util.putString
import com.calrozo.app.core.util.getBoolean
import com.calrozo.app.core.util.getStringValue
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.core.web.MainJavaScriptInterface
import com.calrozo.app.core.web.ProductCampaignListener
import com.calrozo.app.core.web.StatusCheckerJavaScriptInterface
import com.calrozo.app.core.web.js.model.event.ProductsViewEvent
import com.calrozo.app.core.web.js.model.page.BasePageView
import com.calrozo.app.core.web.js.model.page.BasePageViewSchema
import com.calrozo.app.core.web.js.model.page.CartPageSchema
import com.calrozo.app.core.web.js.model.page.CheckoutLoginPageSchema
import com.calrozo.app.core.web.js.model.page.CheckoutPageSchema
import com.calrozo.app.core.web.js.model.page.HomePagePageSchema
import com.calrozo.app.core.web.js.model.page.ProductDetailsPageSchema
import com.calrozo.app.core.web.js.model.page.ProductListingPageSchema
import com.calrozo.app.core.web.js.model.page.PurchasePageSchema
import com.calrozo.app.core.web.js.model.page.WishlistPageSchema
import com.calrozo.app.customer.AuthManager
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.databinding.FragmentWebViewBinding
import com.calrozo.app.klaviyo.manager.KlaviyoManager
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase
import com.calrozo.app.pdp.SizeCodeManager
import com.calrozo.app.plp.RecommendFiltersManager
import com.calrozo.app.plp.data.LastVisitedProductListing
import com.calrozo.app.router.BaseRoutableElement
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.URLChecker
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.UpdateUIPolicy
import com.calrozo.app.tracking.BaseTrackingScreenData
import com.calrozo.app.tracking.CheckoutScreenData
import com.calrozo.app.tracking.OpenPdpEvent
import com.calrozo.app.tracking.OutfitScreenData
import com.calrozo.app.tracking.PDPScreenData
import com.calrozo.app.tracking.PLPScreenData
import com.calrozo.app.tracking.PageType
import com.calrozo.app.tracking.PageViewEvent
import com.calrozo.app.tracking.ProductImpressionsPlpEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.tracking.TrackingScreenData
import com.calrozo.app.tracking.TrackingSource
import com.calrozo.app.tracking.WebViewCartPageViewEvent
import com.calrozo.app.tracking.WebViewCheckoutLoginPageViewEvent
import com.calrozo.app.tracking.WebViewCheckoutPageViewEvent
import com.calrozo.app.tracking.WebViewOpenPDPEvent
import com.calrozo.app.tracking.WebViewPurchasePageViewEvent
import com.calrozo.app.tracking.dto.ProductDTO
import com.calrozo.app.tracking.dto.SimpleTrackingProductDTO
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.model.Wishlist
import com.calrozo.app.zendesk.ZendeskManager
import app.recaptcha.RecaptchaWebViewLoader
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * Open so that subclasses can override isHomeWebView and the routable hooks. newInstance always
 * creates this base class.
 */
open class WebViewFragment : Hilt_WebViewFragment() {

    override val pageType: String = PAGE_TYPE

    @Inject lateinit var zendeskManager: ZendeskManager

    @Inject
    lateinit var wishlistManager: WishlistManager

    @Inject
    lateinit var recaptchaManager: RecaptchaWebViewLoader

    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var customerManager: CustomerManager

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var contextStorage: ContextStorage

    @Inject
    lateinit var urlChecker: URLChecker

    @Inject
    lateinit var application: Context

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var sizeCodeManager: SizeCodeManager

    @Inject
    lateinit var recommendFiltersManager: RecommendFiltersManager

    @Inject
    lateinit var klaviyoManager: KlaviyoManager

    @Inject
    lateinit var tabShowAccountUseCase: TabShowAccountUseCase

    @Inject
    lateinit var cartManager: CartManager

    /**
     * Handed to initCustomWebViewClient in onCreateView, with this fragment used when it is null.
     * It only takes effect if set through newInstance or setRoutableElement before the view is
     * created.
     */
    private var routableElement: BaseRoutableElement? = null
    /**
     * Assigned in onCreateView. Methods that can run before the view exists, or after it is gone,
     * check isBindingInitialized before touching it.
     */
    lateinit var binding: FragmentWebViewBinding
    /********************************************* Callbacks **************************************/
    private val onPageStartedListeners: ArrayList<(WebView) -> Unit> = arrayListOf()
    /**
     * Both listener lists fire in registration order. A listener added twice runs twice, and
     * remove drops only the first equal entry, so callers must pass the same lambda reference they
     * added.
     */
    private val onPageFinishedListeners: ArrayList<(WebView) -> Unit> = arrayListOf()

    /**
     * The base fragment reports false; subclasses override it to mark a home web view.
     */
    open fun isHomeWebView(): Boolean {
        return false
    }

    fun addOnPageStartedListener(listener: (WebView) -> Unit) {
        onPageStartedListeners.add(listener)
    }
    fun removeOnPageStartedListener(listener: (WebView) -> Unit) {
        onPageStartedListeners.remove(listener)
    }
    /**
     * Invoked by onPageStarted after the per-page flags are reset, so listeners see the new page's
     * state.
     */
    fun triggerOnPageStartedListeners(view: WebView) {
        if (onPageStartedListeners.isNotEmpty()) {
            onPageStartedListeners.forEach {
                it.invoke(view)
            }
        }
    }

    fun addOnPageFinishedListener(listener: (WebView) -> Unit) {
        onPageFinishedListeners.add(listener)
    }
    fun removeOnPageFinishedListener(listener: (WebView) -> Unit) {
        onPageFinishedListeners.remove(listener)
    }
    /**
     * Invoked first in onPageFinished, before the refresh indicator and spinner are cleared.
     */
    fun triggerOnPageFinishedListeners(view: WebView) {
        if (onPageFinishedListeners.isNotEmpty()) {
            onPageFinishedListeners.forEach { it.invoke(view) }
        }
    }


    /**
     * Reset to true on every page start and reported by needShowZendeskButton. Setting it to false
     * therefore lasts only until the next navigation.
     */
    var canShowZendeskButton = true

    override fun needShowWishlistButton() = true
    override fun needShowZendeskButton() = canShowZendeskButton
    /**
     * Fixed answers for the routable base: the wishlist button is always shown, banners never, and
     * environment changes never request an update. Only the support-button answer varies from page
     * to page.
     */
    override fun needShowBanners() = false
    override fun needUpdateOnEnvironmentChange() = false

    /**
     * Set from the START_PATH argument in onCreate, or by openPath when the view does not exist
     * yet. onCreateView loads it in preference to initialUrl.
     */
    var startUrl: String? = null

    /**
     * Root URL from ARG_INITIAL_URL. It is saved in onSaveInstanceState and read back by
     * restoreState, and loadInitUrl returns the WebView to it.
     */
    var initialUrl: String? = null

    /**
     * Latest schema parsed by processPageView, and the source of trackingScreenData. It stays null
     * until the first page view arrives.
     */
    var currentPageViewSchema: BasePageView? = null
        /**
         * Storing a listing-page schema also records that listing as the last visited one, in the
         * field and in contextStorage, so a following product page can be attributed to it.
         * Example: a listing named Shoes with code 123 becomes LastVisitedProductListing(Shoes,
         * 123).
         */
        private set(value) {
            if (value is ProductListingPageSchema) {
                val listing = LastVisitedProductListing(value.listing.name, value.listing.code)
                _lastVisitedProductListing = listing
                contextStorage.addItem(SAVED_INSTANCE_LAST_VISITED_PRODUCT_LISTING, listing, false)
            }
            field = value
        }

    /**
     * In-memory copy of the last listing. onPageStarted clears it on each navigation unless
     * saveLastVisitedProductListing is set.
     */
    private var _lastVisitedProductListing: LastVisitedProductListing? = null

    /**
     * One-shot flag, set when restoring saved state or on an environment-change update. The next
     * onPageStarted consumes it, so that one load keeps the listing instead of clearing it.
     */
    private var saveLastVisitedProductListing: Boolean = false
    /**
     * Every read first reconciles the field with the copy in contextStorage, so two reads can
     * differ if storage changed in between.
     */
    val lastVisitedProductListing: LastVisitedProductListing?
        get() {
            setLastVisitedProductListingFromStorage()
            return _lastVisitedProductListing
        }

    /**
     * Pending tracking callback, parked by trackPageView when a product page is tracked before any
     * listing is known. setLastVisitedProductListing runs it once with the incoming listing and
     * then clears it.
     */
    private var onLastVisitedProductListingSet: ((listing: LastVisitedProductListing) -> Unit)? = null
    /**
     * Merges a listing reported by the page, choosing the case from the lowercased area of its
     * last item. Recently is checked first and appends a label to the existing listing. Any area
     * without related replaces the listing. A related area appends one of two labels depending on
     * config.isStage. Example: Related Products on a non-stage config adds the variant-related
     * label. The result goes back to contextStorage. Errors, such as an empty items list making
     * last() throw, are only logged.
     */
    fun setLastVisitedProductListing(listing: LastVisitedProductListing) {
        try {
            contextStorage.getItem(SAVED_INSTANCE_LAST_VISITED_PRODUCT_LISTING, true) as LastVisitedProductListing?
            val listingArea = listing.items.last()?.area?.lowercase(Locale.ROOT) ?: ""
            when {
                listingArea.contains("recently") -> {
                    _lastVisitedProductListing?.addListing("Product panel: Recently Viewed")
                }
                !listingArea.contains("related") -> {
                    _lastVisitedProductListing = listing
                }
                config.isStage -> {
                    _lastVisitedProductListing?.addListing("Product panel: You might like (product related)")
                }
                else -> {
                    _lastVisitedProductListing?.addListing("Product panel: You might like (product variant related)")
                }
            } ?: run { _lastVisitedProductListing = listing }
            contextStorage.addItem(SAVED_INSTANCE_LAST_VISITED_PRODUCT_LISTING, _lastVisitedProductListing, false)
            onLastVisitedProductListingSet?.let {
                it.invoke(listing)
                onLastVisitedProductListingSet = null
            }
        } catch (e: Throwable) {
            Logger.d("Error " + e.message)
        }
    }

    /**
     * Clears both copies. Clearing only the field would let the next lastVisitedProductListing
     * read reload it from storage.
     */
    fun removeLastVisitedProductListing() {
        _lastVisitedProductListing = null
        contextStorage.removeItem(SAVED_INSTANCE_LAST_VISITED_PRODUCT_LISTING)
    }

    /**
     * Reconciles the field with storage. With nothing stored, the field is cleared. A stored
     * listing whose last area mentions recently or related adds a product-panel label to the
     * current in-memory listing, and any other stored listing replaces the field. Errors in the
     * area lookup, such as an empty items list, are ignored.
     */
    private fun setLastVisitedProductListingFromStorage() {
        val storedListing = contextStorage.getItem(SAVED_INSTANCE_LAST_VISITED_PRODUCT_LISTING, true) as LastVisitedProductListing?
        try {
            if (storedListing != null) {
                val listingArea = (storedListing.items.last()?.area ?: "").lowercase(Locale.ROOT)
                when {
                    listingArea.contains("recently") -> {
                        _lastVisitedProductListing?.addListing("Product panel: Recently Viewed")
                    }
                    listingArea.contains("related") -> {
                        _lastVisitedProductListing?.let {
                            if (config.isStage) {
                                it.addListing("Product panel: You might like (product related)")
                            } else {
                                it.addListing("Product panel: You might like (product variant related)")
                            }
                        }
                    }
                    else -> {
                        _lastVisitedProductListing = storedListing
                    }
                } ?: run { _lastVisitedProductListing = storedListing }
            } else {
                _lastVisitedProductListing = storedListing
            }

        } catch (ignore: Throwable) {

        }
    }

    /**
     * False until setIsFirstPageOpenedWithContent is called. While it is false, updateUI queues
     * its reload and openInitPathIfNeeded may redirect to the init path.
     */
    var isFirstPageOpenedWithContent: Boolean = false
        private set

    /**
     * Runs and then drops every queued callback whatever value is passed, so reloads queued by
     * updateUI fire exactly once.
     */
    fun setIsFirstPageOpenedWithContent(isOpened: Boolean) {
        isFirstPageOpenedWithContent = isOpened
        onFirstPageOpenedWithContentListeners.forEach { it.invoke() }
        onFirstPageOpenedWithContentListeners.clear()
    }

    private val onFirstPageOpenedWithContentListeners: ArrayList<() -> Unit> = arrayListOf()

    /**
     * Registered on the custom web view client in onCreateView. It stops the loaders and passes
     * the title and URL to zendeskManager.trackPath, substituting empty strings for nulls. Both
     * values are read from the WebView itself rather than from finishedUrl.
     */
    private fun onPageFinished(finishedUrl: String) {
        triggerOnPageFinishedListeners(binding.mainWebview)
        binding.swipeRefreshLayout.isRefreshing = false
        binding.loaderSpinner.hide()

        val title = binding.mainWebview.title
        val url = binding.mainWebview.url
        zendeskManager.trackPath(title ?: "", url ?: "")
    }

    /**
     * Makes canGoBack report true whatever the WebView history holds. onPageStarted resets it, so
     * it lasts only until the next navigation.
     */
    private var forciblyCanGoBack: Boolean = false
    /**
     * The back-button refresh is posted to the UI thread because it reads the WebView and changes
     * activity views. requireActivity throws if the fragment is detached.
     */
    fun setForciblyCanGoBack(forciblyCanGoBack: Boolean) {
        this.forciblyCanGoBack = forciblyCanGoBack
        requireActivity().runOnUiThread { updateTopNavBackButtonState() }
    }
    /**
     * Given to StatusCheckerJavaScriptInterface together with statusChecker.
     */
    val handler = Handler()

    /**
     * Runs one check immediately on the calling thread. The status-checker bridge is given the
     * same Runnable and handler.
     */
    fun startCheckingReadyStatus() {
        statusChecker.run()
    }

    private val statusChecker: Runnable = object : Runnable {
        override fun run() {
            checkReadyStatus()
        }
    }

    /**
     * Asks the page to report document.readyState back through the page_status_checker bridge
     * registered in onCreateView. The guard in the script makes it a no-op when that object or its
     * onReadyState function is missing.
     */
    internal fun checkReadyStatus() {
        binding.mainWebview.runJavascript("if (page_status_checker && typeof page_status_checker.onReadyState === 'function') page_status_checker.onReadyState(document.readyState);")
    }

    /**
     * Pull-to-refresh is enabled only at the very top, so a downward swipe in mid-page scrolls
     * instead of reloading. Example: scrollY 0 enables it and scrollY 1 disables it.
     */
    private val onScrollChangedListener: (Int, Int, Int, Int) -> Unit = { _, scrollY, _, _ ->
        binding.swipeRefreshLayout.isEnabled = scrollY == 0
    }

    /**
     * Returns to initialUrl only when both URLs are known and RouterHelper.isEqualPath finds their
     * paths different, so calling it on the initial page does not reload it.
     */
    fun loadInitUrl() {
        if (initialUrl != null && binding.mainWebview.url != null && !RouterHelper.isEqualPath(binding.mainWebview.url!!, initialUrl!!)) {
            binding.mainWebview.loadUrl(initialUrl!!)
        }
    }

    /**
     * Resets per-page state when a navigation starts. It marks the page as loading, which makes
     * trackAfterPageViewEvent queue callbacks, drops the forced back state, re-allows the support
     * button, and clears the last listing unless the keep flag is set. It also stops hiding the
     * bottom navigation on scroll until processPageView enables it for listing or product pages.
     * Finally it notifies listeners, shows the spinner and starts the ready-state check.
     */
    private fun onPageStarted(url: String) {
        isPageLoading = true
        forciblyCanGoBack = false
        canShowZendeskButton = true
        if (saveLastVisitedProductListing) {
            saveLastVisitedProductListing = false
        } else {
            _lastVisitedProductListing = null
        }

        triggerOnPageStartedListeners(binding.mainWebview)
        binding.loaderSpinner.show()
        hideBottomNavOnScroll = false
        startCheckingReadyStatus()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        // A pull-to-refresh reloads the current page and stores the literal text null, not a null
        // value, under KEY_TAB_INDEX.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.loaderSpinner.show()
            binding.mainWebview.reload()
            requireContext().putString(KEY_TAB_INDEX, "null")
        }

        // Any listing stored by an earlier instance is dropped first, so only the saved state read
        // just below can bring a listing back.
        contextStorage.removeItem(SAVED_INSTANCE_LAST_VISITED_PRODUCT_LISTING)
        if (savedInstanceState != null) {
            val lastVisitedProductListingString = savedInstanceState.getString(SAVED_INSTANCE_LAST_VISITED_PRODUCT_LISTING, null)
            if (lastVisitedProductListingString != null) {
                // Setting the keep flag stops the first onPageStarted after recreation from
                // clearing the restored listing.
                saveLastVisitedProductListing = true
                setLastVisitedProductListing(JsonHelper.fromJson(lastVisitedProductListingString, LastVisitedProductListing::class.java))
            }
        }


        binding.loaderSpinner.show()
        binding.mainWebview.apply {
            // The host activity is cast to BaseActivity, so this fragment must live in one.
            initCustomWebViewClient(routableElement ?: this@WebViewFragment, activity as BaseActivity)
            // Exposes MainJavaScriptInterface to page scripts as AndroidToWebBridge. It is given
            // this fragment, the managers it uses and productCampaignListener.
            addJavascriptInterface(
                    MainJavaScriptInterface(
                            this@WebViewFragment,
                            errorHandler,
                            router,
                            customerManager,
                            authManager,
                            trackingManager,
                            recommendFiltersManager,
                            sizeCodeManager,
                            recaptchaManager,
                            klaviyoManager,
                            productCampaignListener
                    ),
                    "AndroidToWebBridge"
            )
            // The page_status_checker name must match the object that the script in
            // checkReadyStatus calls.
            addJavascriptInterface(
                    StatusCheckerJavaScriptInterface(this@WebViewFragment, this@WebViewFragment.handler, connectionManager, config, customerManager, statusChecker),
                    "page_status_checker"
            )

            // startUrl wins over initialUrl. If both are null, toString yields the text null.
            val loadingUrl = startUrl ?: initialUrl.toString()
            // A saved current URL is loaded immediately. A state bundle found below is then
            // restored after that load has started.
            if (savedInstanceState != null && savedInstanceState.getString(SAVED_INSTANCE_CURRENT_URL) != null) {
                binding.mainWebview.loadUrl(savedInstanceState.getString(SAVED_INSTANCE_CURRENT_URL)!!)
            }
            // Connection-status reports go to showErrorIfNotLoaded, which opens the router's error
            // screen only for a failed load.
            setOnChangedConnectionStatusListener(::showErrorIfNotLoaded)
            addOnScrollChangedListener(onScrollChangedListener)
            setOnReloadUrlListener { binding.loaderSpinner.show() }
            // Lifecycle hooks on the custom client. Start and finish go to this fragment's
            // handlers, a URL override flushes product impressions, and the commit-visible hook
            // hides the loaders once content is visible.
            customWebViewClient.addOnPageStartedListener(::onPageStarted)
            customWebViewClient.addOnShouldOverrideUrlLoadingListener(::onProductsViewPageLoaded)
            customWebViewClient.addOnPageCommitVisibleListener {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loaderSpinner.hide()
            }
            customWebViewClient.addOnPageFinishedListener(::onPageFinished)
            // URLs the current element cannot open go to openInitPathIfNeeded. It falls back to
            // the init path only before any page with content has opened.
            customWebViewClient.addOnUrlCannotBeOpenedInCurrentElementListener(::openInitPathIfNeeded)
            customWebViewClient.addOnDownloadFileListener { url, userAgent, contentDisposition -> downloadFile(url, userAgent, contentDisposition) }

            // On recreation, the state bundle is looked up in contextStorage by the UUID saved in
            // the instance state. If restoring throws, the exception is logged and the saved URL
            // is loaded instead.
            if (savedInstanceState != null) {
                try {
                    if (savedInstanceState.getString(SAVED_INSTANCE_BUNDLE_UUID)?.let { contextStorage.hasItem(it) } == true) {
                        restoreState(contextStorage.getItem<Bundle>(savedInstanceState.getString(SAVED_INSTANCE_BUNDLE_UUID)!!)!!)
                    }
                } catch (exception: Exception) {
                    errorHandler.logExceptionToCrashlytics(exception)
                    if (savedInstanceState.getString(SAVED_INSTANCE_CURRENT_URL) != null) {
                        binding.mainWebview.loadUrl(savedInstanceState.getString(SAVED_INSTANCE_CURRENT_URL)!!)
                    }
                }

            } else if (!isRestored) {
                loadUrl(loadingUrl)
            } else {
                isRestored = false
            }
        }

        return binding.root
    }

    /**
     * Detaches the WebView listeners only if a view was ever created. The binding check avoids
     * touching an uninitialised lateinit.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isBindingInitialized) {
            binding.mainWebview.removeOnScrollChangedListener(onScrollChangedListener)
            binding.mainWebview.removeOnReloadUrlListener()
            binding.mainWebview.removeOnChangedConnectionStatusListener()
        }
    }

    /**
     * Buffered product impressions are flushed whenever the fragment is shown or hidden. A WebView
     * left on about:blank is sent back to the init path.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackProductsViewEvent()
        if (isBindingInitialized && binding.mainWebview.url == "about:blank") {
            binding.mainWebview.loadUrl(getInitPath())
        }
    }

    /**
     * Passes the failing URL, this fragment's params and the current tab to the router's error
     * screen. Successful loads do nothing.
     */
    private fun showErrorIfNotLoaded(loadingSuccessful: Boolean, failingUrl: String) {
        if (!loadingSuccessful) {
            router.showErrorFragment(failingUrl, params, router.getCurrentTab())
        }
    }

    /**
     * Runs when the client reports a URL override. It shows the spinner and flushes buffered
     * impressions while currentPageViewSchema still describes the page being left, so they are
     * tracked against that page.
     */
    private fun onProductsViewPageLoaded(lastLoadedUrl: String) {
        binding.loaderSpinner.show()
        trackProductsViewEvent()
    }

    /**
     * Sends the buffer as one ProductImpressionsPlpEvent, keeping each product's code, name and
     * position, then empties it. Does nothing when nothing is buffered.
     */
    private fun trackProductsViewEvent() {
        productsViewEventData?.let { event ->
            val products = event.products.map { SimpleTrackingProductDTO(it.code, it.name, it.position) }
            trackingManager.trackEvent(
                    ProductImpressionsPlpEvent(event.area, products),
                    TrackingSource.WEBVIEW,
                    trackingScreenData
            )
            productsViewEventData = null
        }
    }

    /**
     * Impressions collected since the last flush, or null when there are none.
     */
    private var productsViewEventData: ProductsViewEvent? = null
    /**
     * Accumulates impressions across calls. If the buffered and new counts together reach 100, the
     * buffer is sent first and the new batch starts a fresh one. Otherwise the product lists are
     * joined, and the new event's other fields, such as area, replace the old ones. Example: 60
     * buffered plus 30 new gives one buffer of 90; 60 plus 40 reaches 100, so the 60 are sent and
     * 40 remain.
     */
    fun setProductsViewEventData(productsViewEventData: ProductsViewEvent) {
        val previousProductsViewEventData = this.productsViewEventData
        val newProductsViewEventData =
                if (previousProductsViewEventData != null) {
                    if (previousProductsViewEventData.products.size + productsViewEventData.products.size >= 100) {
                        trackProductsViewEvent()
                        productsViewEventData
                    } else {
                        productsViewEventData.copy(
                                products = previousProductsViewEventData.products + productsViewEventData.products
                        )
                    }
                } else {
                    productsViewEventData
                }
        this.productsViewEventData = newProductsViewEventData
    }

    /**
     * Showing the fragment with a path or with a pending UI config clears needTrackPageView until
     * the next processPageView sets it again.
     */
    override fun onBeforeShow(openPath: String?, params: Map<String, Any>?) {
        super.onBeforeShow(openPath, params)
        if (openPath != null || this.needUpdateUIConfig != null) {
            needTrackPageView = false
        }
    }

    /**
     * Set true only at the end of processPageView, and cleared at its start and by onBeforeShow.
     */
    private var needTrackPageView: Boolean = false
    /**
     * True from onPageStarted until processPageView finishes or a download is queued. While it is
     * true, trackAfterPageViewEvent queues callbacks.
     */
    private var isPageLoading: Boolean = false

    fun needTrackPageView(): Boolean = needTrackPageView

    /**
     * AccountRoutableFragment subclasses never redirect. Other fragments redirect only until the
     * first page with content has opened.
     */
    private fun openInitPathIfNeeded(url: String) {
        if (!isFirstPageOpenedWithContent && this !is AccountRoutableFragment) {
            openPath(getInitPath())
        }
    }

    /**
     * The forced flag wins. Otherwise WebView history decides, and without a view the answer is
     * false.
     */
    override fun canGoBack(): Boolean {
        if (forciblyCanGoBack) {
            return true
        }
        if (isBindingInitialized) {
            return binding.mainWebview.canGoBack()
        }
        return false
    }

    fun clearHistory() {
        binding.mainWebview.clearHistory()
    }

    /**
     * Does nothing while the open-popup preference is true. Otherwise it resets the navigation-bar
     * preferences. At indexPage 0 it calls backTab and returns, so history navigation is attempted
     * only from later entries.
     */
    override fun goBack() {
        if (!requireContext().getBoolean("open-popup")) {
            requireContext().putBoolean("show_nav_bar", true)
            requireContext().putBoolean("block_bottom_nav_key", false)
            requireContext().putBoolean("open-popup", false)
            if (isBindingInitialized) {
                if (binding.mainWebview.indexPage() == 0) {
                    binding.mainWebview.backTab()
                    return
                }
                if (canGoBack()) {
                    binding.mainWebview.goBack()
                }
            }
        }
    }

    /**
     * Covers the WebView with the bgLoad overlay while goBackToFirstPage runs, then hides it after
     * a fixed 500 ms on the main thread.
     */
    fun goFirstPage() {
        binding.bgLoad.visibility = View.VISIBLE
        binding.mainWebview.goBackToFirstPage()
        CoroutineScope(Dispatchers.Main).launch {
            delay(500L)
            binding.bgLoad.visibility = View.GONE
        }
    }

    /**
     * Same overlay as goFirstPage, but shown for a caller-given number of milliseconds.
     */
    fun showLoad(duration: Long) {
        binding.bgLoad.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.Main).launch {
            delay(duration)
            binding.bgLoad.visibility = View.GONE
        }
    }

    /**
     * Clears the WebView back stack along with the base stack. The binding must already be
     * initialised.
     */
    override fun dropNavigationStack() {
        super.dropNavigationStack()
        binding.mainWebview.clearBackStack()
    }

    /**
     * Hands onDoneCallback to the WebView for the next page finish and keeps the last listing
     * through an environment change, then reloads. Before any content page has opened, the reload
     * is queued for setIsFirstPageOpenedWithContent. On a URL containing /success/ nothing
     * reloads, though the callback is still set.
     */
    override fun updateUI(
            updateUIConfig: UpdateUIConfig,
            onDoneCallback: (() -> Unit)?
    ) {
        binding.mainWebview.onPageFinishedCallback = onDoneCallback
        if (updateUIConfig.policy == UpdateUIPolicy.CHANGE_ENVIRONMENT) {
            saveLastVisitedProductListing = true
        }
        if (isFirstPageOpenedWithContent) {
            if (binding.mainWebview.url?.contains("/success/") == true) {
                return
            }
            reloadAfterUpdate()
        } else {
            onFirstPageOpenedWithContentListeners.add {
                reloadAfterUpdate()
            }
        }
    }

    /**
     * Shared by the immediate and the queued reload paths in updateUI.
     */
    private fun reloadAfterUpdate() {
        binding.mainWebview.reload()
    }

    /******************************************* WebView ******************************************/

    fun updateTopNavBackButtonState() {
        // Only a MainActivity host has the top back button. Exact matches on the shop root, its
        // two locale-prefixed roots, the cart and the account page hide it, while secure checkout
        // shows it. Size-guide, account-creation and forgot-password pages show it and rebind its
        // click handler. Every other page follows WebView history. Because the comparison is
        // exact, a URL that differs only by query or trailing slash falls through to the history
        // case.
        if (requireActivity() is MainActivity) {
            val url = binding.mainWebview.url
            if (url == "https://www.shop.example/" || url == "https://www.shop.example/ar/" || url == "https://www.shop.example/ru/") {
                (requireActivity() as MainActivity).updateTopNavBackButtonState(false)
            } else if (url == "https://www.shop.example/securecheckout/") {
                (requireActivity() as MainActivity).updateTopNavBackButtonState(true)
            } else if (url == "https://www.shop.example/checkout/cart/") {
                (requireActivity() as MainActivity).updateTopNavBackButtonState(false)
            } else if (url == "https://www.shop.example/account/") {
                (requireActivity() as MainActivity).updateTopNavBackButtonState(false)
            } else if (binding.mainWebview.url?.contains(PREFIX_SIZE_GUIDE) == true) {
                (requireActivity() as MainActivity).binding.topNavBackButton.setOnClickListener {
                    // On size-guide pages the top back button goes through the router instead of
                    // WebView history.
                    router.goBack()
                }
                (requireActivity() as MainActivity).updateTopNavBackButtonState(true)
            } else if (binding.mainWebview.url?.contains("https://www.shop.example/customer/account/create") == true) {
                (requireActivity() as MainActivity).binding.topNavBackButton.setOnClickListener {
                    // On account creation, back switches to the account tab when
                    // tabShowAccountUseCase returns true, and otherwise goes back through the
                    // router.
                    if (tabShowAccountUseCase.invoke()) {
                        router.switchToTabWithName("ACCOUNT_TAB")
                    } else {
                        router.goBack()
                    }
                }
                (requireActivity() as MainActivity).updateTopNavBackButtonState(true)
            } else if (url == "https://www.shop.example/customer/forgot-password") {
                (requireActivity() as MainActivity).binding.topNavBackButton.setOnClickListener {
                    // Same rule as account creation, but matched here by the exact URL rather than
                    // a substring.
                    if (tabShowAccountUseCase.invoke()) {
                        router.switchToTabWithName("ACCOUNT_TAB")
                    } else {
                        router.goBack()
                    }
                }
                (requireActivity() as MainActivity).updateTopNavBackButtonState(true)
            } else if (url == "https://www.shop.example/account/") {
                (requireActivity() as MainActivity).updateTopNavBackButtonState(false)
            } else {
                (requireActivity() as MainActivity).updateTopNavBackButtonState(binding.mainWebview.canGoBack())
            }
        }
    }

    /**
     * Lets callers outside the view lifecycle avoid the exception thrown on reading an
     * uninitialised lateinit binding.
     */
    val isBindingInitialized: Boolean
        get() = ::binding.isInitialized

    private fun downloadFile(url: String, userAgent: String?, contentDisposition: String?) {
        try {
            val fileName = url.substringAfterLast("/")
            val finalFileName = toDownloadFileName(contentDisposition?.let { URLUtil.guessFileName(url, it, null) } ?: fileName, url)

            DownloadManager.Request(Uri.parse(url)).apply {
                addRequestHeader("User-Agent", config.webViewUserAgent)
                val cookie = CookieManager.getInstance().getCookie(config.initUrl) ?: ""
                setDescription("Downloading file...")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, finalFileName)
                if (!urlChecker.isExternalUrl(url)) {
                    addRequestHeader(
                            "Cookie",
                            cookie
                    )
                }
                (context?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)?.enqueue(this)
                // Clears isPageLoading so later trackAfterPageViewEvent calls run at once.
                isPageLoading = false
                (activity as BaseActivity).showToastWithMessage("Downloading file...")
            }
        } catch (ignore: IllegalArgumentException) {
        }
    }

    /**
     * Replaces both slash kinds with underscores so the name cannot form a path under Downloads.
     * It falls back to URLUtil's guess for the URL when the result is blank or only dots. Example:
     * ../a/b.txt becomes .._a_b.txt, while .. falls back to the guess.
     */
    private fun toDownloadFileName(name: String, url: String): String {
        val singleName = name.replace('/', '_').replace('\\', '_')
        return if (singleName.isBlank() || singleName.all { it == '.' }) {
            URLUtil.guessFileName(url, null, null).replace('/', '_').replace('\\', '_')
        } else {
            singleName
        }
    }

    /**
     * Set by restoreState and consumed by onCreateView, which then skips loading the start URL
     * once.
     */
    var isRestored = false

    /**
     * Takes initialUrl from the bundle and marks the fragment as restored for onCreateView.
     */
    override fun restoreState(bundle: Bundle) {
        super.restoreState(bundle)

        initialUrl = bundle.getString(ARG_INITIAL_URL)
        isRestored = true
    }

    /**
     * Saves the keys that onCreateView reads back. Reading lastVisitedProductListing here first
     * re-syncs it from contextStorage.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ARG_INITIAL_URL, initialUrl)
        if (isBindingInitialized) {
            outState.putString(SAVED_INSTANCE_CURRENT_URL, binding.mainWebview.url)
        }
        lastVisitedProductListing?.let {
            outState.putString(SAVED_INSTANCE_LAST_VISITED_PRODUCT_LISTING, JsonHelper.toJson(it))
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Arguments from newInstance supply initialUrl and an optional START_PATH. Without arguments,
     * both keep their current values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            initialUrl = it.getString(ARG_INITIAL_URL)
            startUrl = it.getString("START_PATH")
        }
    }

    /**
     * Parses page-view JSON twice: first as the base schema to read pageType, then as the schema
     * class for that type. Wishlist and cart views update the app counters on the UI thread.
     * Listing and product views set the show_in_non_native_pdp and block_bottom_nav_key
     * preferences and enable hiding the bottom navigation on scroll. Once the schema is stored and
     * tracked, loading ends and every callback queued by trackAfterPageViewEvent runs once with
     * the new screen data.
     */
    fun processPageView(json: String) {
        needTrackPageView = false
        val basePageViewSchema: BasePageViewSchema = JsonHelper.fromJson(json, BasePageViewSchema::class.java)
        val pageViewSchema: BasePageView = when (basePageViewSchema.pageType) {
            PageType.Wishlist.type -> {
                JsonHelper.fromJson(json, WishlistPageSchema::class.java).also {
                    activity?.runOnUiThread {
                        processWishlistPageView(it)
                    }
                }
            }
            PageType.Cart.type -> {
                JsonHelper.fromJson(json, CartPageSchema::class.java).also {
                    activity?.runOnUiThread {
                        processCartPageView(it)
                    }
                }
            }
            PageType.ProductListing.type -> {
                requireContext().putBoolean("show_in_non_native_pdp", false)
                requireContext().putBoolean("block_bottom_nav_key", false)
                hideBottomNavOnScroll = true
                JsonHelper.fromJson(json, ProductListingPageSchema::class.java)
            }
            PageType.ProductDetails.type -> {
                requireContext().putBoolean("block_bottom_nav_key", true)
                hideBottomNavOnScroll = true
                JsonHelper.fromJson(json, ProductDetailsPageSchema::class.java).also { schema ->
                    if (schema.product.code == "GC" || schema.product.code == "GCE") {
                        requireContext().putBoolean("show_in_non_native_pdp", true)
                    }
                }
            }
            PageType.Purchase.type -> {
                JsonHelper.fromJson(json, PurchasePageSchema::class.java)
            }
            PageType.Checkout.type -> {
                JsonHelper.fromJson(json, CheckoutPageSchema::class.java)
            }
            PageType.CheckoutLogin.type -> {
                JsonHelper.fromJson(json, CheckoutLoginPageSchema::class.java)
            }
            PageType.HomePage.type -> {
                JsonHelper.fromJson(json, HomePagePageSchema::class.java)
            }
            else -> {
                // Other page types, outfit pages included, keep the base schema.
                // trackingScreenData still maps outfit pages to OutfitScreenData.
                basePageViewSchema
            }
        }
        // Assigning through the setter records a listing page as the last visited listing before
        // tracking runs.
        currentPageViewSchema = pageViewSchema
        trackPageView(pageViewSchema)
        needTrackPageView = true
        isPageLoading = false

        val screenData = trackingScreenData
        trackOnPageViewListeners.forEach { trackOnPageViewListener ->
            trackOnPageViewListener.invoke(screenData)
        }
        trackOnPageViewListeners.clear()
    }

    /**
     * Rebuilt from currentPageViewSchema on every read, and null before the first page view.
     * Product, listing and checkout pages cast the schema to the class processPageView parsed for
     * that type, so pageType and the schema class must stay in step.
     */
    val trackingScreenData: BaseTrackingScreenData?
        get() {
            val schema = currentPageViewSchema ?: return null
            return when (schema.pageType) {
                PageType.ProductDetails.type -> {
                    schema as ProductDetailsPageSchema
                    PDPScreenData(schema.location, schema.title, schema.product.code, schema.product.originalPrice)
                }
                PageType.Outfit.type -> OutfitScreenData(schema.location, schema.title)
                PageType.ProductListing.type -> {
                    schema as ProductListingPageSchema
                    PLPScreenData(schema.location, schema.title, schema.listing.name, schema.merchandising?.toMerchandising())
                }
                PageType.Checkout.type -> {
                    schema as CheckoutPageSchema
                    CheckoutScreenData(schema.location, schema.title, schema.cart)
                }
                else -> TrackingScreenData(schema.location, schema.title)
            }
        }

    private val trackOnPageViewListeners: ArrayList<(trackingScreenData: BaseTrackingScreenData?) -> Unit> = arrayListOf()
    /**
     * While a page is loading, the callback waits for processPageView so it receives the new
     * page's screen data. Otherwise it runs at once with the current data.
     */
    fun trackAfterPageViewEvent(func: (trackingScreenData: BaseTrackingScreenData?) -> Unit) {
        if (isPageLoading) {
            trackOnPageViewListeners.add(func)
        } else {
            func.invoke(trackingScreenData)
        }
    }

    /**
     * Sends one event that matches the page type. With onlyTrackPageViewEvent it sends a plain
     * PageViewEvent instead, and hides the bottom navigation when the open-popup preference is
     * set.
     */
    fun trackPageView(pageViewSchema: BasePageView, onlyTrackPageViewEvent: Boolean = false) {
        if (!onlyTrackPageViewEvent) {
            when (pageViewSchema.pageType) {
                PageType.Cart.type -> {
                    pageViewSchema as CartPageSchema
                    trackingManager.trackEvent(WebViewCartPageViewEvent(pageViewSchema.cart), TrackingSource.WEBVIEW, trackingScreenData)
                }
                PageType.ProductDetails.type -> {
                    pageViewSchema as ProductDetailsPageSchema

                    // Sent straight away with whatever listing name is known now, or an empty name
                    // if none is.
                    trackingManager.trackEvent(
                            OpenPdpEvent(
                                    ProductDTO(
                                            pageViewSchema.product.name,
                                            pageViewSchema.product.brand,
                                            pageViewSchema.product.price.toDouble(),
                                            pageViewSchema.product.displayPrice,
                                            pageViewSchema.product.displayPrice,
                                            pageViewSchema.product.name,
                                            pageViewSchema.product.code,
                                            pageViewSchema.product.code ?: "",
                                            1,
                                            pageViewSchema.product.mediumImageUrl ?: "",
                                            pageViewSchema.product.url,
                                            listings = pageViewSchema.product.listings
                                    ),
                                    pageViewSchema.product.currency,
                                    _lastVisitedProductListing?.getListingName() ?: ""
                            ),
                            trackingScreenData = trackingScreenData
                    )

                    // Tracked once the last visited listing is known
                    val trackWebViewOpenPdp: (LastVisitedProductListing) -> Unit = { listing ->
                        trackingManager.trackEvent(
                                WebViewOpenPDPEvent(
                                        ProductDTO(
                                                pageViewSchema.product.name,
                                                pageViewSchema.product.brand,
                                                pageViewSchema.product.price.toDouble(),
                                                pageViewSchema.product.displayPrice,
                                                pageViewSchema.product.displayPrice,
                                                pageViewSchema.product.name,
                                                pageViewSchema.product.code,
                                                pageViewSchema.product.code,
                                                1,
                                                pageViewSchema.product.mediumImageUrl,
                                                pageViewSchema.product.url,
                                                listings = pageViewSchema.product.listings
                                        ),
                                        pageViewSchema.product.currency,
                                        listing.getListingName()
                                ),
                                TrackingSource.WEBVIEW,
                                trackingScreenData
                        )
                    }
                    // Re-syncs from storage first. With a listing, the WebView product event is
                    // sent now; otherwise it is parked in onLastVisitedProductListingSet and sent
                    // on the next setLastVisitedProductListing. A later product page replaces a
                    // parked callback that never fired.
                    setLastVisitedProductListingFromStorage()
                    val listing = _lastVisitedProductListing
                    if (listing != null) {
                        trackWebViewOpenPdp.invoke(listing)
                    } else {
                        onLastVisitedProductListingSet = trackWebViewOpenPdp
                    }
                }
                PageType.Purchase.type -> {
                    // The event needs the customer's environment, so the customer is fetched in
                    // the view lifecycle scope and the event is skipped on failure.
                    // trackingScreenData is read when the result arrives, not when the page view
                    // came in.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val result = customerManager.getCustomer()
                        if (result is Result.Success) {
                            trackingManager.trackEvent(
                                    WebViewPurchasePageViewEvent(
                                            (pageViewSchema as PurchasePageSchema).order,
                                            result.data.environment,
                                            context?.getStringValue("payment_type") ?: ""
                                    ),
                                    TrackingSource.WEBVIEW,
                                    trackingScreenData
                            )
                        }
                    }
                }
                PageType.Checkout.type -> {
                    trackingManager.trackEvent(WebViewCheckoutPageViewEvent((pageViewSchema as CheckoutPageSchema).cart), TrackingSource.WEBVIEW, trackingScreenData)
                }
                PageType.CheckoutLogin.type -> {
                    trackingManager.trackEvent(WebViewCheckoutLoginPageViewEvent((pageViewSchema as CheckoutLoginPageSchema).cart), TrackingSource.WEBVIEW, trackingScreenData)
                }
                PageType.HomePage.type -> {
                    trackingManager.trackEvent(PageViewEvent((pageViewSchema as HomePagePageSchema).preselectedTabName), TrackingSource.WEBVIEW, trackingScreenData)
                }
                else -> trackingManager.trackEvent(PageViewEvent(), TrackingSource.WEBVIEW, trackingScreenData)
            }
        } else {
            // The activity is cast to MainActivity here, so this branch needs that host.
            if (requireContext().getBoolean("open-popup")) {
                (activity as MainActivity).hideBottomNavigation()
            }
            trackingManager.trackEvent(PageViewEvent(), TrackingSource.WEBVIEW, trackingScreenData)
        }
    }

    private fun processWishlistPageView(pageViewSchema: WishlistPageSchema) {
        processNewWishlist(pageViewSchema.wishlist)

    }

    /**
     * A cart page carries both the cart and the wishlist, so both counters are updated.
     */
    private fun processCartPageView(pageViewSchema: CartPageSchema) {
        val newCart = pageViewSchema.cart

        processNewCart(newCart)
        processNewWishlist(pageViewSchema.wishlist)
    }

    /**
     * Publishes only the item count, wrapped in Quantity, to cartManager.
     */
    fun processNewCart(newCart: Cart) {
        cartManager.setCartItemsQuantity(Quantity(newCart.itemsQuantity))
    }

    /**
     * Publishes only the wishlist item count, wrapped in Quantity, to wishlistManager.
     */
    fun processNewWishlist(newWishlist: Wishlist) {
        wishlistManager.setWishlistItemsQuantity(Quantity(newWishlist.itemsQuantity))
    }

    override fun getName(): String {
        return "WebView"
    }

    /**
     * The config's initUrl, which is also the URL whose cookies downloadFile attaches.
     */
    override fun getInitPath(): String {
        return config.initUrl
    }

    /**
     * Loads path in the WebView unless params set DONT_RELOAD_PAGE to true and the current URL
     * already has the same path. That value must be a Boolean when present. Before the view
     * exists, the path is stored as startUrl for onCreateView to load.
     */
    override fun openPath(path: String, params: Map<String, Any>?) {
        if (isBindingInitialized) {
            if (params != null && params.getOrDefault("DONT_RELOAD_PAGE", false) as Boolean
                    && RouterHelper.isEqualPath(binding.mainWebview.url ?: "", path)) {
                return
            }
            binding.mainWebview.loadUrl(path)
        } else {
            startUrl = path
        }
        return
    }

    /**
     * With a view, the URL is read inside a post to the WebView, so the callback runs later on its
     * message queue. Without a view, the callback gets an empty string immediately.
     */
    override fun getCurrentPath(lastLoadedUrl: (String) -> Unit) {
        if (isBindingInitialized) {
            binding.mainWebview.post {
                lastLoadedUrl.invoke(binding.mainWebview.url ?: "")
            }
        } else {
            lastLoadedUrl.invoke("")
        }
    }

    /**
     * Unlike getCurrentPath, this answers synchronously.
     */
    override fun getCurrentTitle(lastLoadedTitle: (String) -> Unit) {
        if (isBindingInitialized) {
            lastLoadedTitle(binding.mainWebview.title ?: "")
        } else {
            lastLoadedTitle("")
        }
    }

    /**
     * Only takes effect before onCreateView, which is where the element is handed to the web view
     * client.
     */
    fun setRoutableElement(routableElement: BaseRoutableElement) {
        this.routableElement = routableElement
    }

    companion object {

        const val PAGE_TYPE: String = "WebViewFragment"
        const val HOME_TAB: String = "HOME_TAB"
        /**
         * Resolves to HOME_TAB_INDEX; the pull-to-refresh listener writes under this key.
         */
        const val KEY_TAB_INDEX: String = "${HOME_TAB}_INDEX"
        const val SAVED_INSTANCE_BUNDLE_UUID = "BUNDLE_UUID"
        const val ARG_INITIAL_URL = "INITIAL_URL"
        const val SAVED_INSTANCE_CURRENT_URL: String = "CURRENT_URL"
        /**
         * Used both as the contextStorage key and as the saved-state key for the listing JSON.
         */
        const val SAVED_INSTANCE_LAST_VISITED_PRODUCT_LISTING: String = "LAST_VISITED_PRODUCT_LISTING"

        /**
         * Creates the base fragment with initialUrl in its arguments and sets the routable element
         * directly. The element is not kept in arguments, so a fragment recreated by the system
         * has none and onCreateView falls back to the fragment itself.
         */
        fun newInstance(
                initialUrl: String,
                startPath: String? = null,
                element: BaseRoutableElement? = null): WebViewFragment {
            val args = Bundle()
            args.putString(ARG_INITIAL_URL, initialUrl)
            val fragment = WebViewFragment()
            fragment.startPath = startPath

            fragment.arguments = args
            fragment.routableElement = element
            return fragment
        }

        const val PREFIX_CART: String = "checkout/cart/"
        const val PREFIX_SECURE_CHECKOUT: String = "securecheckout/"

        const val PREFIX_ACCOUNT = "customer/account/create"
        /**
         * Matched as a substring of the current URL in updateTopNavBackButtonState.
         */
        const val PREFIX_SIZE_GUIDE = "/product-size-guide/"

        const val PREFIX_WISHLIST: String = "wishlist"
        const val CHECKOUT_TAB_PAY = "5"
        const val CHECKOUT_TAB_DELIVERY = "4"
        const val KEY_TAB_CHECKOUT = "tab_checkout_tab"
    }

    /**
     * Passed to MainJavaScriptInterface. A non-null campaign code asks the MainActivity host to
     * request free-product popup details; a null code is only logged.
     */
    private var productCampaignListener: ProductCampaignListener = object : ProductCampaignListener {
        override fun onCampaignCodeReceived(code: String?) {
            Logger.d("lastAddedFreeProductCampaignCode : " + code)
            code?.let { (activity as MainActivity).requestCheckoutFreeProductPopupDetails(it) }
        }

    }

    @Suppress("UNUSED")
    fun saveParam(key: String, value: Any) {
        // Writes through contextStorage with the same flag value that the listing writes use.
        contextStorage.addItem(key, value, false)
    }

    @Suppress("UNUSED")
    fun removeParam(key: String) {
        // Removes the key from contextStorage.
        contextStorage.removeItem(key)
    }
}

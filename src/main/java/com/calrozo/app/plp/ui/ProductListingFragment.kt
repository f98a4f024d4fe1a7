/*
 * Shows a product listing inside a tab router. It loads the listing through a PLPViewModel created
 * for each view, then lays out a header, a filter/sorter block and a product grid sized to the
 * screen. initUI shows a placeholder and fetches the listing, then buildUI wires the filter,
 * sorter and grid listeners and loads the products. Filter changes reload through a delayed
 * main-thread Runnable that is reposted on every change, while sorting and clearing reload at
 * once. Scroll listeners on the outer container and the inner grid decide which one scrolls, pin
 * the filter block to the top and show or hide the activity's bottom navigation. Shared counters
 * record the furthest viewed product so impressions go out in batches of 100, or when the screen
 * is paused or hidden.
 */
package com.calrozo.app.plp.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import com.calrozo.app.R
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.cache.DataStoreManager
import com.calrozo.app.core.data.local.mapper.PromotionMapper
import com.calrozo.app.core.data.local.repository.PromotionRepository
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.ApiErrorHandler
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.ProductListingPageBinding
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewPromotion
import com.calrozo.app.pdp.ui.part.block.TabletFreeProductPopup
import com.calrozo.app.pdp.util.PDPHelper
import com.calrozo.app.plp.PLPViewModel
import com.calrozo.app.plp.RecommendFiltersManager
import com.calrozo.app.plp.data.LastVisitedProductListing
import com.calrozo.app.plp.data.api.PLPApiService
import com.calrozo.app.plp.data.api.response.NetworkProductListing
import com.calrozo.app.plp.ui.model.ViewProductListing
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RedirectHandler
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.tracking.PlpClickOnProductEvent
import com.calrozo.app.tracking.PlpOnPriceFilterChangeEvent
import com.calrozo.app.tracking.PlpOnSortingChangeEvent
import com.calrozo.app.tracking.ProductImpressionsPlpEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.tracking.dto.SimpleTrackingProductDTO
import com.calrozo.app.tracking.dto.plp.OnClickPlpItemDTO
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.dto.WishlistProductDTO
import com.calrozo.app.wishlist.domain.model.WishlistItems
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductListingFragment : Hilt_ProductListingFragment() {

    /**
     * The router uses this factory to build the screen by name; it reports "PLP" and says the
     * fragment is neither a web view nor the home web view.
     */
    companion object : TabRouterFragmentStaticInterface {
        override fun getName(): String {
            return "PLP"
        }

        override fun isHomeWebView(): Boolean {
            return false
        }

        override fun isWebViewFragment(): Boolean {
            return false
        }

        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any>?,
        ): BaseRoutableFragment {
            // startPath must be non-null: onViewCreated and getCurrentPath both apply !! to it and
            // throw NullPointerException otherwise.
            val fr = ProductListingFragment()

            fr.navigationTab = tab
            fr.params = params
            fr.startPath = startPath

            return fr
        }
    }

    /**
     * Assigned in onViewCreated; goBack and canGoBack check isInitialized because the router can
     * call them before the view exists.
     */
    lateinit var binding: ProductListingPageBinding

    /**
     * Most of these injected services are only handed to the PLPViewModel built in onViewCreated,
     * not used directly by the fragment.
     */
    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var contextStorage: ContextStorage

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var plpApiService: PLPApiService

    @Inject
    lateinit var wishlistManager: WishlistManager

    @Inject
    lateinit var redirectHandler: RedirectHandler

    @Inject
    lateinit var apiManager: ApiManager

    @Inject
    lateinit var customerManager: CustomerManager

    @Inject
    lateinit var recommendFiltersManager: RecommendFiltersManager

    @Inject
    lateinit var promotionRepository: PromotionRepository

    @Inject
    lateinit var promotionMapper: PromotionMapper

    /**
     * Becomes true when the main scroll listener finds the filter block's top edge level with the
     * container's top while the block is collapsed, and false otherwise.
     */
    private var scrolledToFilterSorterBlock = false
    /**
     * Not assigned in this class; read by needShowZendeskButton and by the main scroll listener,
     * which keeps main scrolling off at the bottom edge while this is true.
     */
    internal var isFilterSorterBlockOpened = false
    /**
     * Raised when a programmatic smooth scroll starts and cleared by the main scroll listener once
     * the filter block is pinned or the scroll reaches the end; while raised,
     * scrollToFilterSorterBlock does nothing.
     */
    private var scrollToInProgress = false
    /**
     * getHeightListingBlock adds the banner height only while this is true.
     */
    private var isFirstStart = true
    /**
     * Start index of the next impression batch; it moves ahead by 100 on a batch send, or jumps to
     * lastIndexViewedProduct on an exit send.
     */
    private var lastIndexTrackProduct = 0

    /**
     * Title requests made before plpViewModel exists; each runs once after the next successful
     * load in initUI and is then removed.
     */
    private var onListingLoadedListeners: MutableList<(ViewProductListing) -> Unit> = ArrayList()

    /**
     * Highest fully visible grid position seen so far, capped at the number of loaded products; it
     * only grows.
     */
    private var lastIndexViewedProduct = 0
    /**
     * Value of lastIndexViewedProduct at the last impression send; trackProductImpressions returns
     * early until the viewed index moves past it.
     */
    private var lastTrackedViewedProduct = 0

    /**
     * Item whose image was the shared element in the last product-page transition; its image is
     * reloaded when the fragment is shown again.
     */
    private var transitionPLPItem: PLPItem? = null

    /**
     * Built by hand in onViewCreated with the view lifecycle scope, so every new view gets a fresh
     * instance; the title methods check isInitialized before using it.
     */
    lateinit var plpViewModel: PLPViewModel

    /**
     * Goes false on the first initUI call and never turns back.
     */
    private var isFirstLoading = true

    /**
     * Runs for every customer emission collected in onViewCreated and drops any pending transition
     * item, so onHiddenChanged will not reload that item's image.
     */
    private var onEnvironmentChangedListener: (Environment) -> Unit = { _ ->
        transitionPLPItem = null
    }

    /**
     * Posts and removes plpUpdater on the main thread; a new filter change removes the pending
     * runnable before posting again, so only the last change inside the window triggers a reload.
     */
    private val plpUpdaterHandler = Handler(Looper.getMainLooper())
    private val plpUpdater = Runnable {
        binding.loaderSpinner.show()

        initUI()
    }

    /**
     * Holds the phone version of the free-product popup; the tablet path shows a dialog instead
     * and does not assign it.
     */
    private var composeView: ComposeView? = null

    /**
     * Runs after every successful listing load. It sizes the listing area, updates the filter
     * block, switches between the grid and the empty view, and installs every filter, sorter and
     * scroll listener again. Finally it asks the view model for the products and hands them to the
     * grid; each call replaces the listeners set by the one before.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun buildUI(
        productListing: ViewProductListing,
        customer: Customer,
    ) {
        // When the listing carries a free-product campaign code, the view model is asked about it;
        // the popup itself comes from the promotionFlow collector set up in onViewCreated.
        productListing.freeProductCampaignCode?.let {
            plpViewModel.promotionExists(it)
        }
        val activity = activity
        activity?.runOnUiThread {
            if (activity is MainActivity) {
                // The work is queued on the root view's message queue, so it runs after the
                // current pass, and the container heights read below are normally measured values
                // by then.
                binding.root.post {
                    showHeaderIfNeed(productListing)

                    var listingBlockHeight = 0

                    // Tablets derive the height from the screen size; phones use measured
                    // container heights.
                    if (ScreenHelper.isTablet(requireContext())) {
                        listingBlockHeight = getHeightListingBlockTablet(activity)
                    } else {
                        listingBlockHeight = getHeightListingBlock(activity)
                    }

                    var layoutParams = binding.listingBlockContainer.layoutParams
                    layoutParams.height = listingBlockHeight
                    binding.listingBlockContainer.setLayoutParams(layoutParams)

                    // When isEmptyFilter() is true the block is fully initialised with the new
                    // height; otherwise only its data is refreshed and its current layout is kept.
                    if (plpViewModel.isEmptyFilter()) {
                        binding.filterSorterBlock.init(productListing, listingBlockHeight, customer.environment)
                    } else {
                        binding.filterSorterBlock.updateData(productListing, customer.environment)
                    }

                    // The empty-result view offers the clear-filters button only when at least one
                    // filter is active.
                    val activeFilter = productListing.filters.any { it.isActive }

                    if (activeFilter) {
                        binding.noProductsResultView.showClearFiltersButton()
                    } else {
                        binding.noProductsResultView.hideClearFiltersButton()
                    }

                    // The empty state needs both a zero total count and an empty product list; a
                    // listing with any products keeps the grid visible.
                    if (productListing.productsCount == 0 && productListing.products.isEmpty()) {
                        binding.listingBlock.visibility = View.GONE
                        binding.noProductsResultView.visibility = View.VISIBLE

                        // Clearing from the empty view reloads with clearAllFilters set, so the
                        // view model drops every filter for that request.
                        binding.noProductsResultView.setOnClickClearAllFilters {
                            binding.loaderSpinner.show()
                            initUI(true)
                        }
                    } else {
                        binding.listingBlock.visibility = View.VISIBLE
                        binding.noProductsResultView.visibility = View.GONE
                    }

                    // Delay before the reload: with two or more active, visible filters on the
                    // listing captured by this buildUI call, each change waits 750 ms, otherwise
                    // 500 ms. For example, three quick changes 300 ms apart with two active
                    // filters cause a single initUI, 750 ms after the last change.
                    binding.filterSorterBlock.setOnFiltersChangeListener { changedFilter ->
                        //начало интервала ожидания ввода пользователем фильтров,
                        // чтобы каждый раз при озвращении FilterSorterBlock когда не все фильтры выбраны не происходил запрос продуктов.
                        plpUpdaterHandler.removeCallbacks(plpUpdater)

                        val activeFilters = productListing.filters.filter { it.isActive && it.isVisible }
                        //в зависимости от количества активных фильтров делаем разную паузу перед запросом
                        val timeout = if (activeFilters.size > 1) 750 else 500

                        plpViewModel.updateFilter(changedFilter)

                        plpUpdaterHandler.postDelayed(
                            plpUpdater,
                            timeout.toLong()
                        )

                        // Price-range changes are tracked right away on every change, not after
                        // the delay.
                        if (changedFilter.type == "price_range") {
                            trackingManager.trackEvent(
                                PlpOnPriceFilterChangeEvent(changedFilter),
                                trackingScreenData = plpViewModel.getScreenData(productListing)
                            )
                        }
                    }

                    // A new sort order reloads at once, with no delay, and then collapses the
                    // filter container.
                    binding.filterSorterBlock.setOnSorterChangeListener { newSorter, index ->
                        binding.loaderSpinner.show()

                        initUI()

                        binding.filterSorterBlock.collapseMainContainer()

                        trackingManager.trackEvent(
                            PlpOnSortingChangeEvent(newSorter),
                            trackingScreenData = plpViewModel.getScreenData(productListing)
                        )
                    }

                    // Expanding and collapsing is handled by a separate listener that gets this
                    // fragment, the activity and the current listing.
                    binding.filterSorterBlock.setOnExpandCollapseListener(
                        FilterSorterExpandCollapseListener(this, activity, productListing)
                    )

                    // After clearing, the listing height is recomputed with the phone formula from
                    // getHeightListingBlock and applied to both containers.
                    binding.filterSorterBlock.setOnClearAllFiltersListener {
                        binding.loaderSpinner.show()
                        initUI(true)
                        updateFilterAndListingLayout(getHeightListingBlock(activity))
                    }

                    // clearOnScrollListeners drops RecyclerView scroll listeners; the View
                    // scroll-change listener set below replaces any earlier one by itself.
                    binding.listingBlock.clearOnScrollListeners()
                    // The grid gets the loaded products, the listing total, the currency and the
                    // page size; clicks for load-more, product and wishlist go back to this
                    // fragment through method references.
                    plpViewModel.getProducts(
                        successCallback = { products, hasNextPage ->
                            binding.listingBlock.init(
                                products = products,
                                isLastPage = hasNextPage,
                                productsCount = productListing.productsCount,
                                currency = productListing.currency,
                                customer = customer,
                                productPerPage = getProductPerPage(),
                                plpListingAdapterListener = PlpListingAdapterListener(
                                    onClickLoadMoreButtonListener = ::onClickLoadMoreButton,
                                    onProductClickListener = ::onClickPLPItemListener,
                                    onClickProductWishlistButtonListener = ::onClickProductWishlistButtonListener
                                )
                            )
                            binding.listingBlock.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                                val listLayoutManager = binding.listingBlock.layoutManager as GridLayoutManager
                                // Outer scrolling is allowed only while the grid shows its first
                                // item, the header is visible and the activity's filter is closed.
                                // Any valid first position is also saved for the rotation restore.
                                val firstLastVisibleItemPosition = listLayoutManager.findFirstVisibleItemPosition()

                                if (binding.headerBlock.visibility != View.GONE && !activity.openFilter) {
                                    binding.mainContainer.scrollable = firstLastVisibleItemPosition == 0
                                }
                                if (firstLastVisibleItemPosition != RecyclerView.NO_POSITION) {
                                    positionBeforeRotating = firstLastVisibleItemPosition
                                }

                                // Positions compare screen y values (index 1). Scrolling the grid
                                // down while the filter block is not yet level with the
                                // container's top snaps the block up; scrolling up or not moving
                                // shows the bottom bar unless a filter is open, and scrolling down
                                // hides it.
                                if (plpViewModel.isEmptyFilter()) {
                                    if (scrollY > oldScrollY && filterSorterBlockCoords[1] != mainBlockCoords[1]) {
                                        scrollToFilterSorterBlock()
                                    }
                                    if (scrollY - oldScrollY <= 0 && plpViewModel.isEmptyFilter()) {
                                        if (!activity.openFilter) {
                                            showBottomBar()
                                        }
                                    } else {
                                        hideBottomBar()
                                    }
                                }

                                // Every grid scroll feeds the impression counters.
                                onScrollProductListener()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Phones put the popup content into a ComposeView, add it to the buttons_container found in
     * the given view and show it in the bottom popup. Tablets show a dialog fragment with empty
     * actions and skip the bottom popup.
     */
    private fun createAndShowBottomBar(view: View, promotion: ViewPromotion) {
        val activity = activity
        if (activity is MainActivity) {
            activity.hideZendeskButton()
        }
        binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE

        if (ScreenHelper.isTablet(requireContext())) {
            TabletFreeProductPopup.newInstance(
                promotion = promotion,
                onDismissAction = {},
                onAction = {},
                isAddToBag = false,
            ).show(parentFragmentManager, "ComposeDialogFragment")

        } else {
            composeView = ComposeView(requireContext()).apply {
                setContent {
                    FreeProductPopupContent(promotion, requireActivity(), this@ProductListingFragment).Content()
                }
            }
        }

        // The as? cast means a missing or non-ViewGroup buttons_container skips the add without
        // throwing.
        composeView?.let { (view.findViewById<View>(R.id.buttons_container) as? ViewGroup)?.addView(it) }

        composeView?.let { showBottomPopup(it, true) {} }
    }

    /**
     * Example: a 2000 px screen with a 50 px status bar and the bottom bar visible gives 2000 - 50
     * - 220 = 1730 px.
     */
    private fun getHeightListingBlockTablet(activity: MainActivity): Int {
        val screenHeight: Int = resources.displayMetrics.heightPixels
        val statusBarHeight: Int = ScreenHelper.getStatusBarHeight(activity)
        val bottomBarHeight: Int = if (activity.isBottomBarVisible()) 220 else 0

        return screenHeight - statusBarHeight - bottomBarHeight
    }

    /**
     * One-shot flag: the next wishlist emission only clears it and does not rescan the products.
     * The wishlist toggle and every initUI call set it.
     */
    private var ignoreInvalidateWishlistCallback: Boolean = false

    /**
     * The flag is set before the manager call, so the wishlist emission that the change causes
     * does not trigger a full rescan. The product model and the button are updated only after the
     * suspend call returns; the coroutine is tied to the view lifecycle and stops if the view is
     * destroyed.
     */
    private fun onClickProductWishlistButtonListener(
        product: ViewProduct,
        plpItemView: PLPItem
    ) {
        ignoreInvalidateWishlistCallback = true
        viewLifecycleOwner.lifecycleScope.launch {
            val isAddedToWishlist = !product.isAddedToWishlist
            if (isAddedToWishlist) {
                wishlistManager.addProductToWishlist(WishlistProductDTO(product.code, product.code))
            } else {
                wishlistManager.removeMasterProductFromWishlist(product.code)
            }
            product.isAddedToWishlist = isAddedToWishlist
            plpItemView.setWishlistButtonState(isAddedToWishlist)
        }
    }

    /**
     * Compares every loaded product with the emitted wishlist, flips the flags that differ and
     * records their list indices. The adapter then gets the updated list and is notified only for
     * those positions.
     */
    private val onWishlistInvalidateCallback: (WishlistItems) -> Unit = { items: WishlistItems ->
        if (ignoreInvalidateWishlistCallback) {
            ignoreInvalidateWishlistCallback = false
        } else {
            plpViewModel.getProducts(
                { products, _ ->
                    val changedPositions = mutableListOf<Int>()
                    products.forEachIndexed { index, product ->
                        val isAddedToWishlist =
                            wishlistManager.isProductAddedToWishlist(items, product.toProduct())
                        if (isAddedToWishlist != product.isAddedToWishlist) {
                            product.isAddedToWishlist = isAddedToWishlist
                            changedPositions.add(index)
                        }
                    }
                    val adapter = binding.listingBlock.adapter
                    // If the grid has no PLPListingAdapter yet, the new flags stay on the product
                    // objects and the grid is not notified.
                    if (adapter is PLPListingAdapter) {
                        adapter.products = products
                        // позиции в адаптере смещены на 1 относительно списка продуктов
                        changedPositions.forEach { adapter.notifyItemChanged(it + 1) }
                    }
                }
            )
        }
    }

    /**
     * Функция для загрузски данных с использованием PLPViewModel
     */
    private fun initUI(clearAllFilters: Boolean = false) {
        // Any wishlist emission that arrives during the reload is skipped by the invalidate
        // callback.
        ignoreInvalidateWishlistCallback = true

        // While the fragment is hidden, nothing loads; needInitUI is set instead and the method
        // returns.
        if (isHidden) {
            needInitUI = true
            return
        }

        val activity = activity

        // Whenever isEmptyFilter() is false, paging starts again from the first page.
        if (!plpViewModel.isEmptyFilter()) {
            plpViewModel.setFirstPage()
        }

        val isIgnoreSwitchCode = getParam("PRELOAD_MODEL") !is String || !isFirstLoading
        isFirstLoading = false
        // The placeholder is shown before the coroutine starts and hidden once a result arrives,
        // whether or not it succeeded.
        togglePlaceholder(true)

        // startPath is applied to the view model again on every reload.
        startPath?.let { startPath ->
            plpViewModel.setProductListingUrl(startPath)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Получаем данные
            val result = plpViewModel.getProductListing(reload = true, clearAllFilters = clearAllFilters)

            togglePlaceholder(false)

            if (result is ViewResult.Success) {
                // The cached customer is used when present; otherwise the coroutine suspends until
                // customerFlow emits its first value.
                buildUI(result.data, customerManager.currentCustomer ?: customerManager.customerFlow.first())

                // Queued title listeners run only on success; after a failure they stay queued for
                // the next load.
                triggerOnListingLoadedListeners(result.data)
            } else if (result is ViewResult.Failure) {
                (activity as? BaseActivity)?.showSomethingWentWrongToast()
            }
        }
    }

    /**
     * Last valid first-visible grid position, updated from grid scrolls and restored after a
     * configuration change.
     */
    private var positionBeforeRotating = RecyclerView.NO_POSITION

    /**
     * Android calls this only when the activity handles configuration changes itself. isRotating
     * pauses the main scroll listener until the grid position has been restored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        isRotating = true
        super.onConfigurationChanged(newConfig)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onGlobalLayout() {
                // The listener removes itself first, so this setup runs once, on the first layout
                // after the change.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // A second listener waits for the filter block's next layout. It then rebinds the
                // grid, scrolls back to the saved position and clears isRotating.
                binding.filterSorterBlock.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (positionBeforeRotating != RecyclerView.NO_POSITION) {
                            (binding.listingBlock.adapter as PLPListingAdapter).notifyDataSetChanged()
                            binding.listingBlock.scrollToPosition(positionBeforeRotating)
                        }
                        isRotating = false
                        binding.filterSorterBlock.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
                // The listing is fetched without a forced reload and buildUI runs again, so
                // heights are recomputed for the new orientation.
                viewLifecycleOwner.lifecycleScope.launch {
                    val result = plpViewModel.getProductListing()
                    if (result is ViewResult.Success) {
                        buildUI(result.data, customerManager.currentCustomer ?: customerManager.customerFlow.first())
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fade is played when this fragment leaves as another one replaces it.
        exitTransition = TransitionInflater.from(this.requireContext()).inflateTransition(R.transition.fade)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.product_listing_page, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters below: binding comes first, the view model must exist before the
        // promotionFlow collector and before initUI, and the preloaded listing is set before the
        // first load.
        binding = ProductListingPageBinding.bind(view)

        collectOnLifecycle(
            flow = customerManager.customerFlow
        ) { customer ->
            onEnvironmentChangedListener(customer.environment)
        }

        // PRELOAD_MODEL, when it is a String, holds a JSON NetworkProductListing that seeds the
        // first load.
        val productListing = getParam("PRELOAD_MODEL")
        // A new view model comes with each view. startPath!! throws if the router passed no start
        // path.
        plpViewModel = PLPViewModel(
            scope = viewLifecycleOwner.lifecycleScope,
            dataStoreManager = dataStoreManager,
            apiManager = apiManager,
            plpApiService = plpApiService,
            wishlistManager = wishlistManager,
            trackingManager = trackingManager,
            errorHandler = errorHandler,
            recommendFiltersManager = recommendFiltersManager,
            startProductListingUrl = startPath!!,
            productPerPage = getProductPerPage(),
            promotionRepository = promotionRepository,
            promotionMapper = promotionMapper,
        )
        // Each promotion hides the navigation bar and then shows the popup.
        collectOnLifecycle(
            flow = plpViewModel.promotionFlow
        ) { promotion ->
            hideNavigationBar()
            createAndShowBottomBar(view, promotion)
        }

        // Если пришла модель из Network-слоя, то загружаем её
        if (productListing is String) {
            val listing = JsonHelper.fromJson(productListing, NetworkProductListing::class.java)
            plpViewModel.setPreloadedProductListing(listing)
            plpViewModel.preloadNetwokFilter(listing)
        }

        // The wishlist flow is collected only while the view is at least STARTED and is collected
        // again from the start after each restart; null emissions are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                wishlistManager.wishlistFLow.collect { items ->
                    if (items != null) {
                        onWishlistInvalidateCallback(items)
                    }
                }
            }
        }

        // Pull-to-refresh reloads the listing with the current filters.
        binding.mainSwipeRefreshLayout.setOnRefreshListener {
            plpViewModel
            initUI()
        }

        // This cast throws ClassCastException when the host is not MainActivity; the scroll
        // listener below uses the captured instance.
        val activity = activity as MainActivity

        // Outer container scroll handling runs only while not rotating and while isEmptyFilter()
        // is true.
        binding.mainContainer.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (!isRotating && plpViewModel.isEmptyFilter()) {
                // Once the scroll passes the header height, scrolling moves to the grid,
                // pull-to-refresh is turned off and the filter block snaps up with no animation.
                // Back at the top, pull-to-refresh comes back on.
                if (binding.headerBlock.visibility != View.GONE) {
                    if (scrollY > binding.headerBlock.height) {
                        binding.listingBlock.isNestedScrollingEnabled = true
                        binding.mainSwipeRefreshLayout.isEnabled = false
                        scrollToFilterSorterBlock(0)
                    }
                    if (scrollY == 0) {
                        binding.mainSwipeRefreshLayout.isEnabled = true
                    }
                }
                // The filter block is pinned when its screen y equals the container's and it is
                // collapsed. Main scrolling comes back on unless a programmatic scroll is still
                // running, and that flag is then cleared.
                if (filterSorterBlockCoords[1] == mainBlockCoords[1] &&
                    !binding.filterSorterBlock.isMainContainerOpen()
                ) {
                    if (!scrollToInProgress) {
                        enableMainScroll()
                    }
                    binding.listingBlock.isNestedScrollingEnabled = true
                    scrollToInProgress = false
                    scrolledToFilterSorterBlock = true
                } else {
                    scrolledToFilterSorterBlock = false
                }
                // If the filter block has gone above the container's top, it is snapped back at
                // once.
                if (filterSorterBlockCoords[1] < mainBlockCoords[1]) {
                    scrollToFilterSorterBlock(0)
                }
                // This is the furthest scroll position: child height minus container height, e.g.
                // 3000 - 1800 = 1200. There the view jumps back to the filter-and-products
                // container.
                if (scrollY == binding.mainContainer.getChildAt(0).height - binding.mainContainer.height) {
                    if (!scrollToInProgress && !isRotating && !isFilterSorterBlockOpened) {
                        enableMainScroll()
                    }
                    scrollToInProgress = false
                    binding.mainContainer.smoothScrollTo(0, binding.filterAndProductsContainer.top, 0)
                }
                // Scrolling up or not moving shows the bottom bar unless the activity's filter is
                // open; scrolling down hides it.
                if (scrollY - oldScrollY <= 0 && plpViewModel.isEmptyFilter()) {
                    if (!activity.openFilter) {
                        showBottomBar()
                    }
                } else {
                    hideBottomBar()
                }
            }
        }

        // The first load starts only after all listeners and collectors are in place.
        initUI()

        // Every filter emitted by the view model is saved through it.
        collectOnLifecycle(
            flow = plpViewModel.changedFilterFlow
        ) { filter ->
            plpViewModel.saveFilter(filter)
        }
    }

    /**
     * Any router update request causes a full reload; the config and the callback are not used
     * here.
     */
    override fun updateUI(
        updateUIConfig: UpdateUIConfig,
        onDoneCallback: (() -> Unit)?,
    ) {
        initUI()
    }

    /**
     * With a view model, the title comes from the current listing, or is empty on failure. Before
     * the view model exists, the request is queued and answered after the first successful load.
     */
    override fun getCurrentTitle(callback: (String) -> Unit) {
        if (::plpViewModel.isInitialized) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Получаем данные
                val result = plpViewModel.getProductListing()

                if (result is ViewResult.Success) {
                    callback(result.data.title)
                } else if (result is ViewResult.Failure) {
                    callback("")
                }
            }
        } else {
            onListingLoadedListeners.add {
                callback(it.title)
            }
        }
    }

    /**
     * Without a view model, or after a failed fetch, the callback is stored in titleCallback and
     * not called. This uses the fragment's lifecycle scope, not the view's.
     */
    override fun canShowTitle(callback: (Boolean, String) -> Unit) {
        if (!::plpViewModel.isInitialized) {
            titleCallback = callback
            return
        }
        lifecycleScope.launch {
            // Получаем данные
            val result = plpViewModel.getProductListing()

            if (result is ViewResult.Success) {
                callback(true, result.data.title)
            } else if (result is ViewResult.Failure) {
                titleCallback = callback
            }
        }
    }

    /**
     * Always reports the start path; throws if it was never set.
     */
    override fun getCurrentPath(callback: (String) -> Unit) {
        callback(startPath!!)
    }

    /**
     * No separate initial path is reported.
     */
    override fun getInitPath(): String {
        return ""
    }

    override val pageType: String
        get() = "product-listing"

    override fun getName(): String {
        return "PLP"
    }

    override fun openPath(
        path: String,
        params: Map<String, Any>?,
    ) {
    }

    /**
     * Back only collapses an open filter container. canGoBack is true in exactly that state, so
     * the router sends back presses here only then.
     */
    override fun goBack() {
        if (::binding.isInitialized && binding.filterSorterBlock.isMainContainerOpen()) {
            binding.filterSorterBlock.collapseMainContainer()
        }
    }

    override fun canGoBack(): Boolean {
        return ::binding.isInitialized && binding.filterSorterBlock.isMainContainerOpen()
    }

    /**
     * The top bar's back button reflects whether the router can go back in the current tab.
     */
    internal fun updateTopNavBackButtonState() {
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).updateTopNavBackButtonState(router.canGoBackForCurrentTab())
        }
    }

    override fun needShowWishlistButton(): Boolean {
        return true
    }

    override fun needShowBanners(): Boolean {
        return true
    }

    override fun needUpdateOnEnvironmentChange(): Boolean {
        return true
    }

    /**
     * The support button is hidden while the filter/sorter block is marked open.
     */
    override fun needShowZendeskButton(): Boolean {
        return !isFilterSorterBlockOpened
    }

    /**
     * Every queued listener runs once with the loaded listing, and then the queue is emptied.
     */
    private fun triggerOnListingLoadedListeners(productListing: ViewProductListing) {
        onListingLoadedListeners.forEach { it(productListing) }
        onListingLoadedListeners.clear()
    }

    /**
     * The placeholder shows one page's worth of items, the spinner is asked to appear after 1000
     * ms, and refresh, scrolling and filter input are turned off for as long as the placeholder is
     * up.
     */
    private fun togglePlaceholder(isShow: Boolean) {
        if (isShow) {
            binding.listingBlock.showPlaceholder(getProductPerPage())
            binding.loaderSpinner.show(delay = 1000L)
        } else {
            binding.loaderSpinner.hide()
        }

        binding.mainSwipeRefreshLayout.isEnabled = !isShow
        binding.mainContainer.isEnabled = !isShow
        binding.filterSorterBlock.isEnabled = !isShow
    }

    /**
     * The same height goes to the listing container and the filter container, and then the filter
     * block re-lays itself out for the orientation.
     */
    internal fun updateFilterAndListingLayout(listingBlockHeight: Int) {
        var layoutParams = binding.listingBlockContainer.layoutParams
        layoutParams.height = listingBlockHeight
        binding.listingBlockContainer.setLayoutParams(layoutParams)

        binding.filterSorterBlock.setFilterContainerHeight(listingBlockHeight)
        binding.filterSorterBlock.onOrientationChanged()
    }

    /**
     * The page number goes up before the request. On success the grid callback gets the products
     * and a last-page flag, the inverse of hasNextPage. On error a toast is shown and the loader
     * hidden.
     */
    private fun onClickLoadMoreButton(onCallback: (List<ViewProduct>, Boolean) -> Unit) {
        val context = requireActivity()

        plpViewModel.increasePage()

        binding.loader.show()

        plpViewModel.getProducts(
            successCallback = { products, hasNextPage ->
                onCallback(products, !hasNextPage)
                binding.loader.hide()
            },
            errorCallback = { exception ->
                if (context is BaseActivity) {
                    context.showSomethingWentWrongToast()
                }
                binding.loader.hide()
            }
        )
    }

    /**
     * Nothing happens unless the listing fetch succeeds. Then the click is tracked with every
     * loaded product's position, the listing's name and code are stored as the last visited
     * listing, and the product page URL is built from the route prefix and the product's URL key.
     */
    private fun onClickPLPItemListener(
        product: ViewProduct,
        plpItem: PLPItem,
        position: Int,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Получаем данные
            val result = plpViewModel.getProductListing()

            if (result is ViewResult.Success) {
                trackingManager.trackEvent(
                    PlpClickOnProductEvent(
                        OnClickPlpItemDTO(
                            listingName = result.data.listing.name,
                            productCode = product.code, productName = product.name, position = position,
                            products = result.data.products.mapIndexed { i, product ->
                                OnClickPlpItemDTO.SimpleClickProduct(
                                    code = product.code,
                                    position = i
                                )
                            }
                        )
                    ),
                    trackingScreenData = plpViewModel.getScreenData(result.data),
                )

                contextStorage.addItem(
                    "LAST_VISITED_PRODUCT_LISTING",
                    LastVisitedProductListing(result.data.listing.name, result.data.listing.code),
                    false
                )

                val productImageView = plpItem.productImageView
                val productUrl = RouterHelper.createUrlFromPrefixUrl(
                    getString(R.string.app_route_prefix),
                    "product-detail/" + PDPHelper.getPDPUrlKey(product.url)
                )
                // The shared-element transition is used only when both an image URL and an image
                // view exist; the item is remembered so its image can be reloaded when this screen
                // returns. Otherwise the product page opens with default options.
                if (product.mediumImageUrl != null && productImageView != null) {
                    val params = mapOf(
                        "TRANSITION_IMAGE_URL" to product.mediumImageUrl!!,
                        "TRANSITION_IMAGE" to productImageView.drawable,
                        "age_size" to plpViewModel.getAgeCode(),
                        "isFullCellImage" to product.isFullCellImage,
                    )
                    router.openPath(
                        OpenPathConfig(
                            path = productUrl,
                            params = params,
                            withTransition = true,
                            sharedElement = productImageView,
                            viewTransitionName = requireContext().getString(R.string.product_list_item_image),
                            animationType = -1,
                        )
                    )
                    transitionPLPItem = plpItem
                } else {
                    router.openPath(
                        OpenPathConfig(
                            path = productUrl,
                        )
                    )
                }
            }
        }
    }

    /**
     * On show, the transition item's image is reloaded once and the open is tracked again; on
     * hide, pending impressions are sent.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val transitionView = transitionPLPItem
        if (!hidden && transitionView != null) {
            transitionView.reloadImage()
            transitionPLPItem = null
        }
        if (hidden) {
            trackProductImpressions(true)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                val result = plpViewModel.getProductListing()
                if (result is ViewResult.Success) {
                    plpViewModel.trackOpenPLP(result.data, true, true)
                }
            }
        }
    }

    /**
     * True from onConfigurationChanged until the filter block's first layout after it.
     */
    private var isRotating = false

    /**
     * The viewed index only grows and is capped at the product count. Example: with 40 products
     * loaded and position 41 fully visible, it becomes 40; a later visible position of 35 leaves
     * it unchanged.
     */
    private fun onScrollProductListener() {
        val listLayoutManager = binding.listingBlock.layoutManager as GridLayoutManager
        plpViewModel.getProducts(
            successCallback = { products, hasNextPage ->
                val lastCompletelyVisibleItemPosition =
                    listLayoutManager.findLastCompletelyVisibleItemPosition()
                if (lastCompletelyVisibleItemPosition > lastIndexViewedProduct) {
                    lastIndexViewedProduct =
                        if (lastCompletelyVisibleItemPosition < products.size) lastCompletelyVisibleItemPosition else products.size
                    trackProductImpressions(false)
                }
            }
        )
    }

    override fun onPause() {
        // Leaving the screen sends every viewed product not yet reported.
        super.onPause()
        //на трекинге показов продуктов
        trackProductImpressions(true)
    }

    /**
     * An exit sends products from lastIndexTrackProduct up to, but not including,
     * lastIndexViewedProduct; during scrolling a batch of exactly 100 is sent only once 100 are
     * pending. Example: track 0, viewed 130 sends 0-99 and sets track to 100; scrolling to 150
     * sends nothing (50 pending); pausing then sends 100-149.
     */
    private fun trackProductImpressions(isExitFromPlp: Boolean) {
        if (lastTrackedViewedProduct >= lastIndexViewedProduct) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val result = plpViewModel.getProductListing()

            if (result is ViewResult.Success) {
                if (isExitFromPlp) {
                    val slicedProducts = result.data.products.subList(
                        lastIndexTrackProduct,
                        lastIndexViewedProduct
                    )
                    val mappedSlicedProducts = slicedProducts.mapIndexed { i, product ->
                        SimpleTrackingProductDTO(
                            product.code,
                            product.name,
                            lastIndexTrackProduct + i
                        )
                    }

                    trackingManager.trackEvent(
                        ProductImpressionsPlpEvent(result.data.listing.name, mappedSlicedProducts),
                        trackingScreenData = plpViewModel.getScreenData(result.data),
                    )
                    lastIndexTrackProduct = lastIndexViewedProduct
                    lastTrackedViewedProduct = lastIndexViewedProduct
                } else if (lastIndexViewedProduct - lastIndexTrackProduct >= 100) {
                    val slicedProducts = result.data.products.subList(
                        lastIndexTrackProduct,
                        lastIndexTrackProduct + 100
                    )
                    val mappedSlicedProducts = slicedProducts.mapIndexed { i, product ->
                        SimpleTrackingProductDTO(
                            product.code,
                            product.name,
                            lastIndexTrackProduct + i
                        )
                    }

                    trackingManager.trackEvent(
                        ProductImpressionsPlpEvent(result.data.listing.name, mappedSlicedProducts),
                        trackingScreenData = plpViewModel.getScreenData(result.data),
                    )
                    lastIndexTrackProduct += 100
                    lastTrackedViewedProduct = lastIndexViewedProduct
                }
            }
        }
    }

    /**
     * Tablets in portrait use 15 products per page, every other case uses 16, including when the
     * fragment has no activity.
     */
    private fun getProductPerPage(): Int {
        val activity = this.activity ?: return 16
        return if (ScreenHelper.isTablet(activity) && activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            15
        } else {
            16
        }
    }

    /**
     * Listing height is the root container height minus the filter buttons row, plus the bottom
     * bar when visible. Example: root 1600, buttons 120, bar 150 visible and banner gone gives
     * 1630. A visible banner adds its height while isFirstStart holds.
     */
    internal fun getHeightListingBlock(activity: MainActivity): Int {
        var listingHeight = binding.rootContainer.height - binding.filterSorterBlock.binding.buttonsLayout.height
        if (activity.isBottomBarVisible()) {
            listingHeight += activity.bottomBarHeight
        }
        if (activity.binding.banner.visibility == View.GONE) {
            return listingHeight
        } else {
            if (isFirstStart) {
                isFirstStart = true

                return listingHeight + activity.binding.banner.height
            } else {
                return listingHeight
            }
        }
    }

    /**
     * While the filter container is open the header's visibility is left as it is; otherwise the
     * header is filled and shown when it can display this listing, and hidden when it cannot.
     */
    internal fun showHeaderIfNeed(productListing: ViewProductListing) {
        if (!binding.filterSorterBlock.isMainContainerOpen()) {
            if (binding.headerBlock.canShow(productListing)) {
                binding.headerBlock.init(productListing)
                binding.headerBlock.visibility = View.VISIBLE
            } else {
                binding.headerBlock.visibility = View.GONE
            }
        }
    }

    /**
     * Throws ClassCastException when the host is not MainActivity; the default slide lasts 300 ms
     * and scrollToFilterSorterBlock passes 0.
     */
    internal fun hideBottomBar(animationDuration: Long = 300L) {
        val activity = (activity as MainActivity)
        activity.hideBottomNavigation(true, animationDuration = animationDuration)
    }

    private fun showBottomBar() {
        val activity = (activity as MainActivity)
        activity.showBottomNavigation(animationDuration = 300L)
    }

    /**
     * Does nothing unless the fragment is attached to a MainActivity; the call is run on the UI
     * thread.
     */
    private fun hideNavigationBar() {
        val activity = activity
        if (activity is MainActivity) {
            activity.runOnUiThread {
                activity.hideBottomNavigation(true, true)
            }
        }
    }

    internal fun showNavigationBar() {
        val activity = activity
        if (activity is MainActivity) {
            activity.runOnUiThread {
                activity.showBottomNavigation()
            }
        }
    }

    /**
     * Marks a programmatic scroll so the main listener does not start another snap while it runs.
     */
    internal fun scrollToFilterAndProductsContainer() {
        scrollToInProgress = true
        binding.mainContainer.smoothScrollTo(0, binding.filterAndProductsContainer.top)
    }

    /**
     * Ignored while another programmatic scroll runs. It hides the bottom bar at once and turns
     * off the grid's nested scrolling, so the outer container moves to the filter block; the main
     * scroll listener clears the flag when the block is pinned.
     */
    private fun scrollToFilterSorterBlock(duration: Int = 500) {
        if (!scrollToInProgress) {
            hideBottomBar(0)

            binding.listingBlock.isNestedScrollingEnabled = false
            scrollToInProgress = true

            binding.mainContainer.smoothScrollTo(0, binding.filterAndProductsContainer.top, duration)
        }
    }

    /**
     * scrollable lets or stops the outer container taking user scrolls.
     */
    internal fun enableMainScroll() {
        binding.mainContainer.scrollable = true
    }

    internal fun disableMainScroll() {
        binding.mainContainer.scrollable = false
    }

    /**
     * A new array on each read holds the container's screen position; index 1, the y value, is
     * compared with filterSorterBlockCoords.
     */
    private val mainBlockCoords: IntArray
        get() {
            val coords = intArrayOf(0, 0)
            binding.mainContainer.getLocationOnScreen(coords)
            return coords
        }

    /**
     * Screen position of the filter block, read fresh each time; its y is compared with
     * mainBlockCoords to find out whether the block is pinned.
     */
    private val filterSorterBlockCoords: IntArray
        get() {
            val coords = intArrayOf(0, 0)
            binding.filterSorterBlock.getLocationOnScreen(coords)
            return coords
        }

    /**
     * Pull-to-refresh comes back on when the popup hides. Only the view and the end-animation
     * callback are passed on to the popup.
     */
    private fun showBottomPopup(
        view: View,
        hideBottomBar: Boolean,
        isNoteAddToBagPopup: Boolean = false,
        endAnimationCallback: (() -> Unit)? = null,
    ) {
        binding.bottomPopup.setOnHidePopupListener {
            binding.mainSwipeRefreshLayout.isEnabled = true
        }

        binding.bottomPopup.showPopupWithContent(
            view,
            endAnimationCallback = endAnimationCallback
        )
    }
}

/*
 * Shows an outfit detail screen inside the app's tab router. The layout's outfit block loads the
 * outfit for the path taken from startPath. The fragment reacts to the block's callbacks for
 * gallery full screen, zoom, sharing, size selection, wishlist and add-to-cart. An add-to-cart
 * result takes one of two routes. With a free-product campaign code it goes through the
 * PDPViewModel promotion flow collected in onViewCreated; otherwise the added product pairs open a
 * Compose popup in the shared bottom popup. The composeView field, lastStateBottomBar and the
 * wishlist flags are shared by these paths and by the rotation handler, and all of them need
 * binding, which onViewCreated sets.
 */
package com.calrozo.app.outfit.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calrozo.app.CalrozoApplication
import com.calrozo.app.R
import com.calrozo.app.cart.CartManager
import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.core.data.api.exception.ApiErrorException
import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.data.api.exception.RedirectException
import com.calrozo.app.core.feature.UiState
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.SelectSizeDialogFragment
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.core.ui.util.CustomNestedScrollViewListener
import com.calrozo.app.core.ui.util.SnackBar
import com.calrozo.app.core.ui.util.SnackBarType
import com.calrozo.app.core.util.Converter
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.databinding.OutfitRoutableFragmentBinding
import com.calrozo.app.outfit.data.api.response.OutfitResponse
import com.calrozo.app.outfit.listener.OutfitListener
import com.calrozo.app.outfit.ui.model.ViewOutfitItem
import com.calrozo.app.outfit.ui.model.ViewOutfitModel
import com.calrozo.app.pdp.PDPViewModel
import com.calrozo.app.pdp.data.api.response.SubscribeResponse
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.gallery.listener.GalleryItemListener
import com.calrozo.app.pdp.ui.listener.SelectSizeListener
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewPromotion
import com.calrozo.app.pdp.ui.part.block.PDPOutfitCell
import com.calrozo.app.pdp.ui.part.block.PDPStockGuestSubscribePopup
import com.calrozo.app.pdp.ui.part.block.TabletFreeProductPopup
import com.calrozo.app.pdp.ui.part.dto.GalleryImage
import com.calrozo.app.pdp.util.PDPHelper
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.recommend.RecommendManager
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RedirectHandler
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.tracking.PdpClickOnAddToCartEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.model.WishlistItems
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.getStringByKey
import com.calrozo.app.core.util.Result as CoreResult

/**
 * Hilt injects the lateinit managers below through the generated Hilt_OutfitFragment base class
 * before the fragment's view is created.
 */
@AndroidEntryPoint
class OutfitFragment : Hilt_OutfitFragment() {

    /**
     * The viewModels() delegate scopes this to the fragment rather than its view, so the promotion
     * and outfit product flows it holds survive view recreation.
     */
    internal val pdpViewModel: PDPViewModel by viewModels()

    /**
     * Set in onViewCreated by binding the inflated view. The visibility overrides below check
     * isInitialized because the router may query them before that.
     */
    lateinit var binding: OutfitRoutableFragmentBinding

    @Inject
    lateinit var wishlistManager: WishlistManager

    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var customerManager: CustomerManager

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var recommendManager: RecommendManager

    @Inject
    lateinit var redirectHandler: RedirectHandler

    /**
     * Built by initSnackBar during onViewCreated rather than injected. onHiddenChanged and the
     * long-scroll listener call it, so they rely on that step having run.
     */
    lateinit var snackBar: SnackBar

    @Inject
    lateinit var contextStorage: ContextStorage

    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * Raised just before an outfit item is added to the wishlist, so the next wishlist
     * invalidation is swallowed once instead of refreshing every wishlist button.
     */
    private var ignoreInvalidateWishlistCallback = false
    /**
     * errorCallBack decrements this when a wishlist request fails.
     */
    private var wishlistRequestInProgressCount = 0

    /**
     * Set to a fresh PLPItem by routeItem.
     */
    private var transitionPLPItem: PLPItem? = null
    /**
     * Holds the cell whose image started the last product transition; onHiddenChanged reloads its
     * image and clears it when this fragment is shown again.
     */
    private var transitionOutfitItem: PLPItem? = null

    /**
     * True while the zoom screen is open. It blocks a second zoom and the share chooser until the
     * OPEN_ZOOM_FRAGMENT lambda passed to that screen resets it.
     */
    private var isZoomViewOpen = false

    /**
     * While set, onConfigurationChanged keeps the gallery at full screen height and the bottom
     * navigation hidden.
     */
    private var fullScreenVideoIsOpen = false
    /**
     * Holds the Compose content currently shown in the bottom popup. A background tap clears it,
     * and onConfigurationChanged reuses it to show the popup again in the new orientation.
     */
    private var composeView: ComposeView? = null

    /**
     * Reports true whenever the bottom popup is VISIBLE or INVISIBLE, that is anything but GONE.
     * Before the view is bound it defers to the base class.
     */
    override fun needForceHide(): Boolean {
        if (::binding.isInitialized) {
            return binding.bottomPopup.visibility != View.GONE
        }
        return super.needForceHide()
    }

    override fun needShowWishlistButton(): Boolean {
        return true
    }

    /**
     * The floating button is shown only while the bottom popup is GONE, and by default before the
     * view is bound.
     */
    override fun needShowZendeskButton(): Boolean {
        return if (!::binding.isInitialized) {
            true
        } else {
            binding.bottomPopup.visibility == View.GONE
        }
    }

    override fun needShowBanners(): Boolean {
        return true
    }

    /**
     * Returns the last state chosen by a long scroll or by full-screen video, so the bottom bar
     * comes back as the user left it.
     */
    override fun needShowBottomBar() = lastStateBottomBar

    /**
     * This screen has no inner back stack: it reports false and goBack does nothing.
     */
    override fun canGoBack(): Boolean {
        return false
    }

    override fun goBack() {
    }

    /**
     * The current path is always the start path given to newInstance, because openPath and goBack
     * never change it.
     */
    override fun getCurrentPath(callback: (String) -> Unit) {
        callback(startPath!!)
    }

    override fun getCurrentTitle(callback: (String) -> Unit) {
        callback("")
    }

    /**
     * Ignores the config and reloads the whole outfit through initUI;
     * needUpdateOnEnvironmentChange returning true lets environment changes reach here.
     */
    override fun updateUI(updateUIConfig: UpdateUIConfig, onDoneCallback: (() -> Unit)?) {
        initUI()
    }

    override fun needUpdateOnEnvironmentChange(): Boolean {
        return true
    }

    /**
     * Paths routed into this fragment are ignored; this screen navigates outward with
     * router.openPath instead.
     */
    override fun openPath(path: String, params: Map<String, Any>?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No binding is created here; onViewCreated binds this inflated view.
        return inflater.inflate(R.layout.outfit_routable_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects wishlist items only while the view is at least STARTED. repeatOnLifecycle
        // cancels the collection on stop and restarts it on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectWishlistItems(this@OutfitFragment)
            }
        }
        // The collector launched above suspends until the view reaches STARTED, which comes after
        // onViewCreated returns, so binding is set before the collecting code runs.
        binding = OutfitRoutableFragmentBinding.bind(view)
        // A caller may pass a JSON string under PRELOAD_MODEL. It is parsed into an OutfitResponse
        // and given to the block as its start model. A missing or non-String param is skipped.
        val modelString = getParam("PRELOAD_MODEL")
        if (modelString is String) {
            binding.outfitBlock.setStartOutfitModel(JsonHelper.fromJson(modelString, OutfitResponse::class.java))
        }

        binding.outfitBlock.hideTitle()

        // Pull to refresh rebuilds the outfit; dataLoadedListener turns the refresh indicator off
        // when the load ends.
        binding.swipeRefreshLayout.setOnRefreshListener {
            initUI()
        }

        // The scroll listener and the snack bar are set up before initUI and before the flow
        // collection below, whose callbacks can show snack bars.
        initLongScroll()
        initSnackBar()

        initUI()

        // Drives the free-product promotion checkout. Both Error and Success read
        // replayCache.first(), the latest product list stored by emitOutfitProducts in
        // onEndAddToCartListener. On Error the regular add-to-cart popup is shown for those
        // products; on Success the free-product bottom bar is built with the returned promotion.
        collectOnLifecycle(pdpViewModel.promotionCheckoutFlow, collect = {
            when (it) {
                is UiState.Error -> {
                    binding.loaderSpinner.hide()
                    pdpViewModel.outfitProducts.replayCache.first()?.let { products ->
                        showAddToCartPopupNew(products)
                    }
                }

                is UiState.Loading -> {
                    binding.loaderSpinner.show()
                }

                is UiState.Success -> {
                    // The Success data is cast to ViewPromotion, so this flow is expected to carry
                    // only promotions.
                    binding.loaderSpinner.hide()
                    (it.data as ViewPromotion).let { promotion ->
                        pdpViewModel.outfitProducts.replayCache.first()?.let { products ->
                            createAndShowBottomBar(products, view, promotion, true)
                        }
                    }
                }
            }
        })

        // Tapping the dim background hides the popup and drops composeView, so a later rotation
        // does not show the old content again.
        binding.bottomPopup.binding.background.setOnClickListener {
            composeView = null
            binding.bottomPopup.hidePopup()
        }

        // Phones never use the right-side container; on tablets, showBottomPopup and
        // onConfigurationChanged switch it per orientation.
        if (!ScreenHelper.isTablet(requireContext())) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
        }
    }

    /**
     * When hidden, the load is deferred by raising needInitUI instead of building an invisible
     * view. Without a start path the user only gets a generic error toast.
     */
    internal fun initUI() {
        if (isHidden) {
            needInitUI = true
            return
        }
        val startPath = startPath
        if (startPath != null) {
            // RouterHelper turns the start URI into the path part that the outfit block receives
            // as outfitPath.
            buildUI(RouterHelper.getPathFromUri(startPath))
            return
        }
        (activity as MainActivity).showSomethingWentWrongToast()
    }

    private fun buildUI(screenCode: String) {
        // Existing outfit data is invalidated first, so a refresh or an environment change reloads
        // the outfit instead of reusing it.
        binding.outfitBlock.invalidatedOutfitData()

        binding.outfitBlock.init(
            fragment = this,
            outfitPath = screenCode,
            galleryItemListener = object : GalleryItemListener() {
                override fun contextOnGalleryEnterFullScreen(videoFragment: VideoGalleryItemFragment) {
                    onGalleryEnterFullScreen()
                }

                override fun contextOnGalleryExitFullScreen(videoFragment: VideoGalleryItemFragment) {
                    exitFullScreen(videoFragment)
                }

                override fun onOpenZoomView(imageView: ImageView, image: GalleryImage) {
                    openZoomView(imageView, image)
                }

            }, onErrorListener = { error ->
                if (error is RedirectException) {
                    val activity = activity
                    if (activity is BaseActivity) {
                        activity.showLoaderDialog()
                    }
                    redirectHandler.handle(error, OutfitRedirectListener(activity, this))
                }
            }
        )

        binding.outfitBlock.setOutfitListener(object : OutfitListener() {
            override fun dataLoadedListener() {
                binding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onLongClickOnGallery(outfitModel: ViewOutfitModel) {
                openShareView(outfitModel.locationUrl)
            }

            override fun onStartAddToCartListener() {
                binding.loaderSpinner.show()
            }

            override fun onEndAddToCartListener(
                pairs: List<Pair<ViewProduct, ViewProductSize>>?,
                cart: Cart?,
                lastAddedFreeProductCampaignCode: String?,
                isShowPopup: Boolean,
                onError: Throwable?
            ) {
                // A campaign code means a free product came with the add. The promotion details
                // are requested, and the products and the popup flag are stored, so the
                // promotionCheckoutFlow collector in onViewCreated shows the result. Without a
                // code the regular add-to-cart handling runs.
                if (lastAddedFreeProductCampaignCode != null) {
                    pdpViewModel.requestCheckoutFreeProductPopupDetails(lastAddedFreeProductCampaignCode)
                    pdpViewModel.emitOutfitProducts(pairs)
                    pdpViewModel.setShowPopup(isShowPopup)
                } else {
                    addToCart(pairs, cart, onError)
                }
            }

            override fun onClickNotifyWhenArrives(productCode: String) {
                viewLifecycleOwner.lifecycleScope.launch {
                    notifyWhenArrives(productCode)
                }
            }

            override fun onClickOutfitProduct(product: ViewProduct, plpItem: PLPItem) {
                onClickOutfitItem(product, plpItem)
            }

            // The next wishlist invalidation is muted before the request. The wishlist code is the
            // selected size's code when a size is chosen, otherwise the product code.
            override fun onClickAddOutfitItemToWishlist(outfitItem: ViewOutfitItem, outfitCell: PDPOutfitCell) {
                ignoreInvalidateWishlistCallback = true
                val product = outfitItem.item.product
                val plpItem = outfitCell.binding.plpItem
                val code = if (outfitItem.selectedSize == null) product.code else outfitItem.selectedSize!!.code
                viewLifecycleOwner.lifecycleScope.launch {
                    addOutfitItemToWishlist(product, outfitItem, code, plpItem)
                }
            }

            // Brings the view given for the first error into sight. relativeTop is that view's top
            // measured from the scroll container's top on screen. Example: container height 1000,
            // view height 100 and relativeTop 1200 give a scroll of 100 + 1200 - 1000 = 300 px
            // over 500 ms.
            override fun onShowFirstError(view: View) {
                val content = binding.content
                val scrollRect = IntArray(2)
                val viewPosition = IntArray(2)
                content.getLocationOnScreen(scrollRect)
                view.getLocationOnScreen(viewPosition)
                val relativeTop = viewPosition[1] - scrollRect[1]
                // Scrolls so that the bottom of the view lines up with the bottom of the content
                content.smoothScrollBy(0, view.height + relativeTop - content.height, 500)
            }

            override fun onClickSelectSizeSection(model: SelectSizeScreenModel) {
                openSelectSizeFragment(model)
            }
        })

    }

    /**
     * Bottom navigation is hidden first. A tablet shows the promotion in a dialog: its first
     * callback closes the popup and restores navigation, and its second clears the popup. A phone
     * renders BottomBarContent in a new ComposeView kept in composeView and shows it in the bottom
     * popup.
     */
    private fun createAndShowBottomBar(
        outfitProducts: List<Pair<ViewProduct, ViewProductSize>>,
        view: View,
        promotion: ViewPromotion,
        isAddToBag: Boolean
    ) {
        val activity = activity
        if (activity is MainActivity) {
            // runOnUiThread runs the change at once when already on the main thread, otherwise it
            // posts it there.
            activity.runOnUiThread(Runnable {
                activity.hideBottomNavigation(true, false)
            })
        }
        if (ScreenHelper.isTablet(requireContext())) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.VISIBLE
            TabletFreeProductPopup.newInstance(
                promotion,
                {
                    binding.bottomPopup.hidePopup()
                    showBottomNavigation()
                },
                {
                    binding.bottomPopup.hidePopup()
                    binding.bottomPopup.clearContent()
                    // isShowPopup comes from setShowPopup in onEndAddToCartListener, so the
                    // add-to-cart popup only follows the dialog when the outfit block asked for
                    // it.
                    if (pdpViewModel.isShowPopup.value) {
                        showAddToCartPopupNew(outfitProducts)
                    }
                },
                isAddToBag,
                promotion.freeProductAvailableChangeSizes ?: emptyList(),
                {
                    showChangeSizeDialog(activity, promotion)
                },
                pdpViewModel.promotionCheckoutSizeName
            ).show(parentFragmentManager, "ComposeDialogFragment")
        } else {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
            val content = BottomBarContent(promotion, this, outfitProducts, isAddToBag, requireActivity())
            composeView = ComposeView(requireContext()).apply {
                setContent {
                    content()
                }
            }
            // The ComposeView is added to the outfit container only when that id resolves to a
            // ViewGroup.
            view.findViewById<View?>(R.id.outfit_container)
                .let { container ->
                    if (container is ViewGroup) {
                        container.addView(composeView)
                    }
                }
            binding.bottomPopup.visibility = View.VISIBLE
            composeView?.let { showBottomPopup(it) }
        }
        binding.loaderSpinner.hide()
    }

    /**
     * A null activity skips the dialog. A picked size asks for a changed checkout of the free cart
     * item with the chosen product code and emits the chosen size name.
     */
    private fun showChangeSizeDialog(activity: FragmentActivity?, promotion: ViewPromotion) {
        if (activity != null) {
            SelectSizeDialogFragment(
                promotion.freeProductAvailableChangeSizes,
                requireContext().getStringByKey("currency_symbol")
            ) { productCode, sizeName ->
                pdpViewModel.getProductPromotionChangeSizeCheckout(promotion.freeProductCartItemId, productCode)
                pdpViewModel.emitSelectedSizeName(sizeName)
            }.show(activity.supportFragmentManager, "SelectSizeDialog")
        }
    }

    /**
     * A cart plus the added pairs counts as success and opens the popup. Otherwise the spinner
     * stops. An API error shows its message in a fail snack bar only when the message is
     * non-empty. Any other throwable goes to errorHandler under a fixed message, and a null
     * throwable shows nothing.
     */
    private fun addToCart(
        addedPairs: List<Pair<ViewProduct, ViewProductSize>>?,
        cart: Cart?,
        throwable: Throwable?
    ) {
        if (cart != null && addedPairs != null) {
            showAddToCartPopupNew(addedPairs)
        } else {
            binding.loaderSpinner.hide()
            throwable?.let {
                val errorResponse = (it as? ApiErrorException)?.errorResponse
                if (errorResponse != null) {
                    errorResponse.message?.let { message ->
                        if (message.isNotEmpty()) {
                            showFailSnackBar(message)
                        }
                    }
                } else {
                    errorHandler.handleError(Throwable("Add product to cart - error"))
                }
            }
        }
    }

    /**
     * listPairs must be non-empty, because last() throws on an empty list. The outfit is loaded
     * for the last added product's URL.
     */
    fun showAddToCartPopupNew(listPairs: List<Pair<ViewProduct, ViewProductSize>>) {
        val activity = activity
        if (activity is MainActivity) {
            activity.runOnUiThread(Runnable {
                activity.hideBottomNavigation(true, false)
            })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val customerResult = customerManager.getCustomer()
            // Both loads run one after the other before the customer result is checked. A failed
            // customer load ends the coroutine without showing a popup.
            val result = pdpViewModel.loadProductOutfit(listPairs.last().first.url)
            if (customerResult !is CoreResult.Success) {
                return@launch
            }
            val customer = customerResult.data
            val view = ComposeView(requireContext())
            if (result is ViewResult.Success) {
                val details = result.data
                // Related panels are fetched after the product details. Only their Success sets
                // the popup content and tracks the add-to-cart event. Failure stops the spinner
                // and brings back the navigation.
                when (val relatedResult = pdpViewModel.getRelatedProductPanels(false)) {
                    is ViewResult.Failure -> {
                        binding.loaderSpinner.hide()
                        showBottomNavigation()
                        return@launch
                    }
                    is ViewResult.Progress -> binding.loaderSpinner.show()
                    is ViewResult.Success -> {
                        trackingManager.trackEvent(
                            PdpClickOnAddToCartEvent(),
                            trackingScreenData = pdpViewModel.getScreenData(details)
                        )
                        binding.loaderSpinner.hide()
                        view.setContent {
                            AppTheme {
                                OutfitAddToCartPopup(
                                    outfitProducts = listPairs,
                                    customer = customer,
                                    productDetails = details,
                                    productResult = result,
                                    relatedProducts = relatedResult
                                )
                            }
                        }
                    }
                }
            } else {
                binding.loaderSpinner.hide()
                showBottomNavigation()
                return@launch
            }
            // composeView keeps this popup so a rotation can move it between the phone and tablet
            // layouts.
            composeView = view
            showBottomPopup(composeView!!)
            binding.loaderSpinner.hide()
        }
    }

    /**
     * Does nothing when the host is not MainActivity.
     */
    internal fun showBottomNavigation() {
        val activity = activity
        if (activity is MainActivity) {
            activity.runOnUiThread(Runnable {
                activity.showBottomNavigation()
            })
        }
    }

    /**
     * Opens the select-size screen through the router with the model, this fragment's tag and a
     * listener that feeds size choices back into the outfit block. needTrackOpenOutfit is cleared
     * so that returning from that screen does not log another outfit open.
     */
    private fun openSelectSizeFragment(selectSizeScreenModelModel: SelectSizeScreenModel) {
        val application = context?.applicationContext as CalrozoApplication
        needTrackOpenOutfit = false
        val url = RouterHelper.createUrlFromPrefixUrl(
            application.getString(R.string.url_prefix),
            "select-size"
        )
        // An untagged fragment passes an empty tag.
        val frTag = getTag() ?: ""
        router.openPath(
            OpenPathConfig(
                url,
                mapOf(
                    "SELECT_SIZE_MODEL" to selectSizeScreenModelModel,
                    "FRAGMENT_TAG" to frTag,
                    "FRAGMENT_LISTENER" to object : SelectSizeListener {

                        override fun onClickEmailMeWhenBackInStock(productCode: String) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                emailMeWhenBackInStock(this@OutfitFragment, productCode)
                            }
                        }

                        override fun onClickShopMoreSizes(
                            url: String,
                            listener: (selectSizeScreenModelModel: SelectSizeScreenModel) -> Unit
                        ) {
                        }

                        // No fetch happens here. The outfit is marked for rebuild through
                        // needInitUI, and the same model is handed back as a success.
                        override fun onReloadSelectSizeModel(
                            selectSizeScreenModelModel: SelectSizeScreenModel,
                            listener: (result: Result<SelectSizeScreenModel>) -> Unit
                        ) {
                            needInitUI = true
                            lifecycleScope.launch {
                                listener(Result.success(selectSizeScreenModelModel))
                            }
                        }

                        // Sizes that only allow a stock subscription are not applied to the outfit
                        // item.
                        override fun onSelectSizeChange(selectSize: ViewProductSize) {
                            if (!selectSize.isStockSubscriptionAllowed) {
                                binding.outfitBlock.changeSelectSize(selectSize)
                            }
                        }
                    }
                )
            )
        )
    }

    /**
     * Opens the product page with a shared-element transition from the cell's image. Nothing
     * happens when the host is not MainActivity or the cell has no image view. mediumImageUrl must
     * be non-null here because of the !!. The cell is kept so its image can be reloaded when this
     * fragment is shown again.
     */
    private fun onClickOutfitItem(product: ViewProduct, plpItem: PLPItem) {
        val activity = requireActivity()
        val productImageView = plpItem.productImageView
        if (activity is MainActivity && productImageView != null) {
            activity.runOnUiThread(Runnable {
                val url = RouterHelper.createUrlFromPrefixUrl(
                    getString(R.string.url_prefix),
                    "product-detail/" + PDPHelper.getPDPUrlKey(product.url)
                )
                val params = mapOf(
                    "TRANSITION_IMAGE_URL" to product.mediumImageUrl!!,
                    "TRANSITION_IMAGE" to productImageView.drawable
                )
                router.openPath(
                    OpenPathConfig(
                        url,
                        params,
                        withTransition = true,
                        sharedElement = productImageView,
                        viewTransitionName = requireContext().getString(R.string.product_transition_name),
                        animationType = -1
                    )
                )
                transitionOutfitItem = plpItem
            })
        }
    }

    /**
     * Opens a product page by URL without a shared element. The currently selected size goes along
     * under selected_size when one is set.
     */
    fun routeItem(url: String) {
        val productParams = mutableMapOf<String, Any>().apply {
            pdpViewModel.selectedProductSize?.let {
                put("selected_size", it)
            }
        }
        router.openPath(
            OpenPathConfig(
                RouterHelper.createUrlFromPrefixUrl(
                    getString(R.string.url_prefix),
                    "product-detail/" + PDPHelper.getPDPUrlKey(url)
                ),
                productParams,
                withTransition = true,
                sharedElement = null,
                viewTransitionName = requireContext().getString(R.string.product_transition_name),
                animationType = -1
            )
        )
        transitionPLPItem = PLPItem(requireContext())
    }

    /**
     * Takes the fragment as a parameter, but every call passes this. It drops composeView and
     * hides the popup.
     */
    private fun onConfigurationChangedBottomBackground(it: OutfitFragment) {
        it.composeView = null
        it.binding.bottomPopup.hidePopup()
    }

    /**
     * While a video is full screen, the gallery is resized to the new screen height and the
     * navigation stays hidden.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val activity = requireActivity()
        if (fullScreenVideoIsOpen && activity is MainActivity) {
            activity.runOnUiThread(Runnable {
                binding.outfitBlock.binding.gallery.layoutParams.height = ScreenHelper.getScreenHeight(activity)
                lastStateBottomBar = false
                activity.hideBottomNavigation(true, true)
            })
        }
        // Each orientation removes composeView from nested_scroll_view before showing it again.
        // Landscape uses the tablet popup with the right container, and portrait uses the single
        // popup. The background listener is reset in both so a tap still clears composeView.
        binding.outfitBlock.onScreenRotating()
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.bottomPopup.binding.background.setOnClickListener { onConfigurationChangedBottomBackground(this) }
            binding.bottomPopup.binding.contentContainerRight.visibility = View.VISIBLE
            view?.findViewById<ViewGroup>(R.id.nested_scroll_view)?.removeView(composeView)
            composeView?.let {
                binding.bottomPopup.showPopupWithContentTablet(it, true) {
                    binding.bottomPopup.binding.background.setOnClickListener {
                        onConfigurationChangedBottomBackground(this)
                    }
                }
            }
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
            view?.findViewById<ViewGroup?>(R.id.nested_scroll_view)?.removeView(composeView)
            composeView?.let {
                binding.bottomPopup.showPopupWithContent(it, true) {
                    binding.bottomPopup.binding.background.setOnClickListener {
                        onConfigurationChangedBottomBackground(this)
                    }
                }
            }
        }
    }

    /**
     * Hiding pauses the gallery and dismisses the snack bar. Showing resumes the gallery, reloads
     * the image of the last transition cell and logs an outfit open unless a child screen cleared
     * needTrackOpenOutfit. The flag goes back to true on every show, so only one return is
     * skipped.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding.outfitBlock.binding.gallery.onPause()
            snackBar.dismiss()
        } else {
            binding.outfitBlock.binding.gallery.onResume()
        }
        transitionOutfitItem?.let {
            if (!hidden) {
                it.reloadImage()
                transitionOutfitItem = null
            }
        }
        if (!hidden) {
            if (needTrackOpenOutfit)
                binding.outfitBlock.trackOpenOutfit(true)
            needTrackOpenOutfit = true
        }
    }

    /**
     * Decrements the in-flight wishlist count and picks a toast: a missing connection gets its own
     * message and any other error the generic one. A host that is not BaseActivity shows nothing.
     */
    internal fun errorCallBack(throwable: Throwable) {
        wishlistRequestInProgressCount--
        when (throwable) {
            is NoConnectionException ->
                (activity as? BaseActivity)?.showNoInternetConnectionToast()

            else ->
                (activity as? BaseActivity)?.showSomethingWentWrongToast()
        }
    }

    /**
     * Long scrolls down or up hide or show the bottom navigation and store that in
     * lastStateBottomBar for needShowBottomBar. Any long scroll also dismisses a visible snack
     * bar.
     */
    private fun initLongScroll() {
        binding.content.setOnLongScrollEventListener(object : CustomNestedScrollViewListener() {
            override fun onLongScrollDownEventListener() {
                lastStateBottomBar = false
                (activity as MainActivity).hideBottomNavigation()
            }

            override fun onLongScrollUpEventListener() {
                lastStateBottomBar = true
                (activity as MainActivity).showBottomNavigation()
            }

            override fun onLongScrollEventListener() {
                if (snackBar.isShown())
                    snackBar.dismiss()
            }

        })
    }

    /**
     * The snack bar is built from binding, so this runs after binding is set.
     */
    private fun initSnackBar() {
        snackBar = SnackBar(binding, requireContext())
        snackBar.setSnackBarListener(OutfitSnackBarListener(this))
    }

    /**
     * Places the snack bar 16 dp above the bottom bar. Both snack bar helpers cast the host to
     * MainActivity and its application context to CalrozoApplication.
     */
    private fun showSuccessSnackBar(text: String) {
        val appContext = (activity?.applicationContext as CalrozoApplication)
        val converter = Converter(appContext)
        val bottomBarHeight =
            (activity as MainActivity).getBottomBarHeight() + converter.dpsToPixels(16)

        snackBar.showSnackBar(SnackBarType.SUCCESSFULLY, bottomBarHeight, text)
    }

    /**
     * A null text is shown as an empty string.
     */
    private fun showFailSnackBar(text: String?) {
        val appContext = (activity?.applicationContext as CalrozoApplication)
        val converter = Converter(appContext)
        val bottomBarHeight =
            (activity as MainActivity).getBottomBarHeight() + converter.dpsToPixels(16)

        snackBar.showSnackBar(SnackBarType.FAILED, bottomBarHeight, text.orEmpty())
    }

    /**
     * After a muted wishlist change this skips exactly one refresh. Every later invalidation
     * refreshes the wishlist button states.
     */
    internal val onWishlistInvalidateCallback: (
        (WishlistItems) -> Unit
    ) = {
        if (ignoreInvalidateWishlistCallback) {
            ignoreInvalidateWishlistCallback = false
        } else {
            binding.outfitBlock.updateWishlistButtonsState()
        }
    }

    /**
     * fullScreenVideoIsOpen is cleared before the posted work runs, so a rotation afterwards no
     * longer resizes the gallery. The posted work locks phone orientation again, collapses the
     * video view to height 0 while its child fills it, re-enables refresh, and restores the
     * floating button and the navigation.
     */
    private fun exitFullScreen(videoFragment: VideoGalleryItemFragment) {
        val activity = requireActivity()
        if (activity is MainActivity) {
            fullScreenVideoIsOpen = false
            activity.runOnUiThread(Runnable {
                ScreenHelper.lockOrientationForPhone(activity)
                activity.exitFragmentsContainerFullScreen(true)
                videoFragment.binding.videoViewYoutube.layoutParams.height = 0
                videoFragment.binding.videoViewYoutube.getChildAt(0).layoutParams.height =
                    ViewGroup.LayoutParams.MATCH_PARENT
                binding.swipeRefreshLayout.isEnabled = true
                activity.binding.zendeskButton.show()
                lastStateBottomBar = true
                activity.showBottomNavigation(true)
            })
        }
    }

    /**
     * Refresh is disabled inside the activity's callback, after the container has gone full screen
     * and the default orientation is restored.
     */
    private fun onGalleryEnterFullScreen() {
        val activity = requireActivity()
        if (activity is MainActivity) {
            fullScreenVideoIsOpen = true
            activity.runOnUiThread(Runnable {
                activity.showFragmentsContainerFullScreen(true) {
                    activity.setDefaultScreenOrientation()
                    binding.swipeRefreshLayout.isEnabled = false
                }
            })
        }
    }

    /**
     * Shares the outfit's location URL as plain text through the system chooser. It is skipped
     * while the zoom view is open.
     */
    private fun openShareView(productUrl: String?) {
        val activity = requireActivity()
        if (activity is MainActivity && !isZoomViewOpen) {
            activity.runOnUiThread(Runnable {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, productUrl)
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, "Sent to"))
            })
        }
    }

    /**
     * Navigation waits until the container is full screen. isZoomViewOpen is set after the screen
     * is opened and stays true until the zoom screen invokes the OPEN_ZOOM_FRAGMENT lambda.
     */
    private fun openZoomView(imageView: ImageView, image: GalleryImage) {
        val activity = requireActivity()
        if (activity is MainActivity && !isZoomViewOpen) {
            activity.runOnUiThread(Runnable {
                activity.showFragmentsContainerFullScreen {
                    needTrackOpenOutfit = false
                    val url = RouterHelper.createUrlFromPrefixUrl(
                        getString(R.string.url_prefix),
                        "zoom-image"
                    )
                    val params = mapOf(
                        "PRODUCT_IMAGE" to image,
                        "PRODUCT_IMAGE_TRANSITION_NAME" to imageView.transitionName,
                        "PRODUCT_IMAGE_DRAWABLE" to imageView.drawable,
                        "OPEN_ZOOM_FRAGMENT" to { isZoomViewOpen = false }
                    )
                    router.openPath(
                        OpenPathConfig(
                            url,
                            params,
                            withTransition = true,
                            sharedElement = imageView,
                            viewTransitionName = getString(R.string.zoom_transition_name),
                            animationType = -1
                        )
                    )
                    isZoomViewOpen = true
                }
            })
        }
    }

    override fun getName(): String = NAME

    override fun getInitPath(): String = ""
    override val pageType: String
        get() = SCREEN_CODE

    /**
     * The listener sits on the window's decor view, so it stays active for later inset changes and
     * replaces any earlier listener on that view. Example: an IME bottom of 900 and a system bar
     * bottom of 60 give an overlap of 840, so the popup moves up 840 px. With the keyboard closed
     * the difference is not positive and the popup returns to 0. The insets are passed on
     * unconsumed.
     */
    fun setupKeyboardInsetHandling() {
        val bottomPopup = binding.bottomPopup
        val decorView = requireActivity().window.decorView
        // Lifts the popup above the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val keyboardOverlap = imeInsets.bottom - systemBarsInsets.bottom
            if (keyboardOverlap > 0) {
                bottomPopup.translationY = -keyboardOverlap.toFloat()
            } else {
                bottomPopup.translationY = 0f
            }
            insets
        }
    }

    /**
     * Pull to refresh is disabled while the popup is up. The hide listener restores it and also
     * brings the floating button back unless the popup was the guest subscribe form. Phones always
     * use the single popup. Portrait tablets use the single popup with the right container GONE.
     * Landscape tablets use the tablet popup with the right container, unless isNotAddToBag asks
     * for the single popup.
     */
    private fun showBottomPopup(view: View, isAnimation: Boolean = false, isNotAddToBag: Boolean = false) {
        binding.bottomPopup.setOnHidePopupListener {
            binding.swipeRefreshLayout.isEnabled = true
            if (view !is PDPStockGuestSubscribePopup) {
                (activity as? MainActivity)
                    ?.binding
                    ?.zendeskButton
                    ?.show()
            }
        }
        binding.swipeRefreshLayout.isEnabled = false
        if (ScreenHelper.isTablet(requireContext())) {
            if (ScreenHelper.isPortrait(requireContext())) {
                binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
                binding.bottomPopup.showPopupWithContent(view)
            }
        }
        if (ScreenHelper.isTablet(requireContext())) {
            if (!ScreenHelper.isPortrait(requireContext())) {
                binding.bottomPopup.binding.contentContainerRight.visibility =
                    if (isNotAddToBag) View.GONE else View.VISIBLE
                if (isNotAddToBag) {
                    binding.bottomPopup.showPopupWithContent(view, isAnimation)
                } else {
                    binding.bottomPopup.showPopupWithContentTablet(view, isAnimation)
                }
            }
        }
        if (!ScreenHelper.isTablet(requireContext())) {
            binding.bottomPopup.showPopupWithContent(view, isAnimation)
        }

        (activity as? MainActivity)?.binding?.zendeskButton?.hide()
    }

    /**
     * Subscribes a signed-in customer to a stock alert, and a non-blank server message shows as
     * success. Errors map to the no-connection toast, to the API message in a fail snack bar, or
     * to the generic toast when that message is blank or the error has another type.
     */
    internal fun showStockSubscribePopup(productCode: String) {
        binding.outfitBlock.subscribeToProductForCustomer(
            productCode,
            { response ->
                val message = (response.data as SubscribeResponse).message
                if (!message.isNullOrBlank()) {
                    showSuccessSnackBar(message)
                }
            },
            { error ->
                when (error) {
                    is NoConnectionException ->
                        (activity as MainActivity).showNoInternetConnectionToast()

                    is ApiErrorException -> {
                        val message = error.errorResponse.message
                        if (!message.isNullOrBlank()) {
                            showFailSnackBar(message)
                        } else {
                            (activity as MainActivity).showSomethingWentWrongToast()
                        }
                    }

                    else ->
                        (activity as MainActivity).showSomethingWentWrongToast()
                }
            }
        )
    }

    /**
     * Shows the guest e-mail form in the bottom popup and lifts it above the keyboard. On success
     * the popup is hidden first and the message shows after it closes. An API error shows its
     * message in a fail snack bar, and any other error the generic toast.
     */
    internal fun subscribeStockGuestPopup(productCode: String) {
        val newStockFrame = PDPStockGuestSubscribePopup(requireContext())
        setupKeyboardInsetHandling()
        newStockFrame.setOnSubscribeButtonListener { email ->
            binding.outfitBlock.subscribeToProductForGuest(
                productCode,
                email,
                { response ->
                    binding.bottomPopup.hidePopup {
                        val message = (response.data as SubscribeResponse).message
                        if (!message.isNullOrBlank()) {
                            showSuccessSnackBar(message)
                        }
                    }
                },
                { error ->
                    if (error is ApiErrorException) {
                        showFailSnackBar(error.errorResponse.message)
                    } else {
                        (activity as MainActivity).showSomethingWentWrongToast()
                    }
                }
            )
        }
        newStockFrame.setOnCloseButtonClickListener {
            binding.bottomPopup.hidePopup()
        }

        showBottomPopup(newStockFrame, isNotAddToBag = true)
    }

    /**
     * Starts true so the bottom bar shows at first. Long scrolls, full-screen video and leaving
     * full screen rewrite it.
     */
    private var lastStateBottomBar = true

    /**
     * Cleared before opening select-size or zoom, so the next show in onHiddenChanged skips one
     * outfit-open event.
     */
    private var needTrackOpenOutfit = true

    /**
     * Tab router factory: the tab, params and start path are set as properties on a fresh fragment
     * rather than put in its arguments.
     */
    companion object : TabRouterFragmentStaticInterface {
        const val NAME = "OUTFIT"
        const val SCREEN_CODE = "outfit-detail"

        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any>?
        ): BaseRoutableFragment {
            return OutfitFragment().apply {
                this.navigationTab = tab
                this.params = params
                this.startPath = startPath
            }
        }

        override fun getName(): String = NAME

        override fun isHomeWebView(): Boolean = false

        override fun isWebViewFragment(): Boolean = false
    }
}

/*
 * Holds the state of one product detail screen: it loads product details from the API or from a
 * preloaded payload, caches them behind a mutex, and tracks the selected size, the wishlist status
 * and the listing the product was opened from. Most actions, such as cart, wishlist and
 * recommendation panels, first call getProductDetails so they work on the cached details, which
 * reload only after invalidateModel or an explicit reload. Callback-based network calls are
 * bridged into suspend functions with suspendCoroutine and handler objects that receive the
 * continuation. Results reach the UI through plain callbacks, registered listeners and shared
 * flows, some of which replay their last value to late collectors. setProductUrl must have run
 * before a network load, since productUrl is lateinit.
 */
package com.calrozo.app.pdp

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrozo.app.cart.CartManager
import com.calrozo.app.cart.data.api.response.RelatedProducts
import com.calrozo.app.cart.domain.model.CartData
import com.calrozo.app.cart.domain.model.CartItem
import com.calrozo.app.cart.view.model.ViewProductConfig
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.ApiTask
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.data.api.exception.UnauthorizedApiException
import com.calrozo.app.core.data.api.response.ErrorResponse
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.core.data.local.mapper.PromotionMapper
import com.calrozo.app.core.data.local.model.delivery.DeliveryDataEntity
import com.calrozo.app.core.data.local.model.delivery.DeliveryRateEntity
import com.calrozo.app.core.data.local.repository.DeliveryDataRepository
import com.calrozo.app.core.data.local.repository.PromotionRepository
import com.calrozo.app.core.feature.UiState
import com.calrozo.app.core.util.ApiErrorHandler
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase
import com.calrozo.app.pdp.data.api.PDPApiService
import com.calrozo.app.pdp.data.api.request.ChangeSizeRequest
import com.calrozo.app.pdp.data.api.request.SubscribeToProductForCustomerRequest
import com.calrozo.app.pdp.data.api.request.SubscribeToProductForGuestRequest
import com.calrozo.app.pdp.data.api.response.DeliveryDataResponse
import com.calrozo.app.pdp.data.api.response.NetworkProductDetails
import com.calrozo.app.pdp.data.api.response.SubscribeResponse
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.data.mapper.ProductDetailsMapper
import com.calrozo.app.pdp.ui.model.ViewPersonalisedProductConfig
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewPromotion
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import com.calrozo.app.pdp.ui.model.ViewSimilarProductCollection
import com.calrozo.app.pdp.ui.model.toViewProductDetails
import com.calrozo.app.pdp.ui.part.block.RelatedProductsPanels
import com.calrozo.app.pdp.util.PDPHelper
import com.calrozo.app.plp.RecommendFiltersManager
import com.calrozo.app.plp.data.LastVisitedProductListing
import com.calrozo.app.recommend.RecommendManager
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.tracking.OpenPdpEvent
import com.calrozo.app.tracking.PDPScreenData
import com.calrozo.app.tracking.PageViewEvent
import com.calrozo.app.tracking.RemoveProductFromCartEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.tracking.dto.ProductDTO
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.dto.WishlistProductDTO
import com.calrozo.app.wishlist.domain.model.WishlistItems
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Constructor dependencies marked internal can be reached from other code in the module, such as
 * the load handlers that receive this view model as a parameter.
 */
class PDPViewModel(
    internal val apiManager: ApiManager,
    internal val wishlistManager: WishlistManager,
    internal val pdpApiService: PDPApiService,
    private val customerManager: CustomerManager,
    private val recommendManager: RecommendManager,
    private val cartManager: CartManager,
    private val trackingManager: TrackingManager,
    internal val errorHandler: ErrorHandler,
    private val apiErrorHandler: ApiErrorHandler,
    private val contextStorage: ContextStorage,
    private val recommendFiltersManager: RecommendFiltersManager,
    private val sizeCodeManager: SizeCodeManager,
    private val deliveryDataRepository: DeliveryDataRepository,
    internal val promotionRepository: PromotionRepository,
    internal val promotionMapper: PromotionMapper,
    private val tabShowAccountUseCase: TabShowAccountUseCase
) : ViewModel() {

    /**
     * Read only when the guest subscription error handler builds its redirect URL; reading it
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var appPrefix: String
    /**
     * Unparsed URL as passed to setProductUrl, before its path and query are split apart.
     */
    private var rawProductUrl: String? = null
    /**
     * Path part of the product URL. It is the request path for product details and part of the
     * guest subscription redirect, and only setProductUrl assigns it.
     */
    internal lateinit var productUrl: String
    /**
     * Query parameters of the raw URL, sent with every product details request; each setProductUrl
     * call replaces them rather than merging them.
     */
    private var queryParams: MutableMap<String, String> = mutableMapOf()
    /**
     * Set by invalidateModel and cleared by setProductDetails; while it is true, getProductDetails
     * ignores the cached details and loads again.
     */
    private var isInvalidated: Boolean = false
    /**
     * One-shot payload: loadProduct maps it instead of calling the API and then clears it, so only
     * the first load after setPreloadedProductDetails skips the network.
     */
    private var preloadedProductDetails: NetworkProductDetails? = null
    /**
     * Cached details of the current product; getProductDetails checks isInitialized before serving
     * it, and isSizeSold returns false until it is set.
     */
    private lateinit var productDetails: ViewProductDetails
    private var onProductDetailsChangedListener: ((ViewProductDetails) -> Unit)? = null
    private var onProductSizeChangedListener: ((ViewProductSize) -> Unit)? = null
    /**
     * Serializes getProductDetails so concurrent callers wait for one load instead of each
     * starting a request. Mutex is not reentrant, so code running under the lock must not call
     * getProductDetails directly.
     */
    private val mutex = Mutex()
    /**
     * Every non-null assignment notifies onProductSizeChangedListener, even when the same size is
     * assigned again; setting null, as reload and invalidateModel do, notifies nobody.
     */
    private var selectedSize: ViewProductSize? = null
        set(value) {
            field = value
            if (value != null) {
                onProductSizeChangedListener?.invoke(value)
            }
        }
    /**
     * No replay: a size emitted by preselectSizeByCode while nothing collects is dropped.
     */
    private val _selectedSizeFlow = MutableSharedFlow<ViewProductSize>()
    val selectSizeFlow = _selectedSizeFlow.asSharedFlow()

    /**
     * No replay, so only collectors that are active when a promotion is emitted receive it.
     */
    internal val _promotionFlow = MutableSharedFlow<ViewPromotion>()
    val promotionFlow = _promotionFlow.asSharedFlow()

    /**
     * Carries UiState values for a checkout promotion whose value may be null; without replay, a
     * late collector misses earlier states.
     */
    internal val _promotionCheckoutFlow = MutableSharedFlow<UiState<ViewPromotion?>>()
    val promotionCheckoutFlow = _promotionCheckoutFlow.asSharedFlow()

    /**
     * Replays the last size name, so a screen that starts collecting after emitSelectedSizeName
     * still receives it.
     */
    private val _promotionCheckoutSizeName = MutableSharedFlow<String>(replay = 1)
    val promotionCheckoutSizeName = _promotionCheckoutSizeName.asSharedFlow()

    /**
     * Replays the last list; null is a valid emission and replaces any earlier list for new
     * collectors.
     */
    private val _outfitProducts = MutableSharedFlow<List<Pair<ViewProduct, ViewProductSize>>?>(replay = 1)
    val outfitProducts = _outfitProducts.asSharedFlow()

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends: a new list of added cart items replaces
     * the buffered one even when collectors are slow.
     */
    private val _addedItemsProducts = MutableSharedFlow<List<CartItem>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val addedItemsProducts = _addedItemsProducts.asSharedFlow()

    /**
     * Exposed read-only; it holds the last value passed to setShowPopup and, like any StateFlow,
     * emits only when the value changes.
     */
    private val _isShowPopup = MutableStateFlow(false)
    val isShowPopup: StateFlow<Boolean> = _isShowPopup

    /**
     * Lets trackOpenPDP send its events once until invalidateModel resets the flag, unless a
     * caller forces tracking.
     */
    private var isPdpOpenTracked: Boolean = false

    /**
     * Changed only inside setIsAddedToWishlistStatus, which also notifies the listener whenever
     * the value flips.
     */
    var isAddedToWishlist: Boolean = false
        private set
    private var onIsAddedToWishlistStatusChangedListener: ((Boolean) -> Unit)? = null

    /**
     * Listing handed over through setSavedLastVisitedProductListing; the next setProductDetails
     * uses it once and then clears it.
     */
    internal var savedLastVisitedProductListing: LastVisitedProductListing? = null


    /**
     * Forwards a newly loaded wishlist to setIsAddedToWishlistStatus, which recomputes the flag
     * for the current product and size.
     */
    private val onNewWishlistLoadedListener: (WishlistItems) -> Unit = { wishlistItems: WishlistItems ->
        setIsAddedToWishlistStatus(wishlistItems)
    }

    /**
     * Listing the product was opened from. loadProduct clears it and setProductDetails restores
     * it, and its name feeds cart adds and open PDP tracking.
     */
    internal var lastVisitedProductListing: LastVisitedProductListing? = null

    /**
     * Replays the last related products list, which is built after a successful cart add.
     */
    private val _relatedProducts = MutableSharedFlow<List<RelatedProducts>>(replay = 1)
    val relatedProducts = _relatedProducts.asSharedFlow()

    fun getLastVisitedProductListing(): LastVisitedProductListing? = lastVisitedProductListing

    fun setLastVisitedProductListing(lastVisitedProductListing: LastVisitedProductListing) {
        this.lastVisitedProductListing = lastVisitedProductListing
    }

    /**
     * Emits from a new coroutine so callers do not suspend; with replay 1, the value also reaches
     * later collectors.
     */
    fun emitOutfitProducts(pairs: List<Pair<ViewProduct, ViewProductSize>>?) {
        viewModelScope.launch {
            _outfitProducts.emit(pairs)
        }
    }

    /**
     * Returns the launched Job, so a caller can wait for the emission to finish.
     */
    fun emitSelectedSizeName(name: String) = viewModelScope.launch {
        _promotionCheckoutSizeName.emit(name)
    }

    /**
     * Hands back the repository's flow unchanged; its elements are nullable DeliveryDataEntity
     * values.
     */
    fun getDeliveryData(code: String): Flow<DeliveryDataEntity?> {
        return deliveryDataRepository.getDeliveryDataWithProductCode(code)
    }

    /**
     * Adds the selected size to the cart. It throws synchronously, before any coroutine starts,
     * when no size is selected, so callers should check isSelectedSize first. The cart call runs
     * only after product details resolve, because the tracking screen data is built from them.
     */
    fun addProductToCart(
        onSuccess: (data: CartData) -> Unit,
        onError: ((throwable: Throwable) -> Unit)?,
        personalisedProductConfig: ViewPersonalisedProductConfig? = null
    ) {
        val size = selectedSize ?: throw RuntimeException("Size not selected when adding to cart.")
        // The personalised config is passed positionally as the third constructor argument and
        // stays null for ordinary products.
        val productConfig = ViewProductConfig(
            productSize = size,
            // Pass listingName of the listing from which a product has been opened from to the cart.
            categoryPath = lastVisitedProductListing?.getListingName().orEmpty(),
            personalisedProductConfig
        )

        viewModelScope.launch {
            // A Progress result, or any other non-success state, ends the coroutine with neither
            // callback invoked.
            when (val productDetailResult = getProductDetails()) {
                is ViewResult.Success -> {
                    when (val result =
                        cartManager.addProductToCart(
                            productConfig.toProductConfig(),
                            getScreenData(
                                productDetails = productDetailResult.data
                            )
                        )
                    ) {
                        is Result.Success -> {
                            // The success callback runs before the flows are updated, so while it
                            // runs, addedItemsProducts still replays the previous list.
                            onSuccess.invoke(result.data)

                            _addedItemsProducts.emit(result.data.cart.addedItems)

                            // Flattens the related products of every added item except items whose
                            // productSeason equals "Promotional". Example: item A with 2 related
                            // products and promotional item B with 3 yield a list of 2.
                            _relatedProducts.emit(
                                buildList {
                                    result.data.cart.addedItems
                                        .filter { item -> item.productSeason != "Promotional" }
                                        .forEach {
                                            addAll(it.relatedProducts)
                                        }
                                }
                            )
                        }

                        is Result.Failure -> {
                            onError?.invoke(result.e)
                            return@launch
                        }
                    }
                }

                is ViewResult.Failure -> {
                    onError?.invoke(productDetailResult.e)
                }

                else -> {}
            }
        }
    }

    /**
     * Removes the selected size from the cart and tracks a RemoveProductFromCartEvent built from
     * the ids the cart call returns. It does nothing when no size is selected. Product details are
     * fetched first because the event needs their screen data.
     */
    fun deleteSingleProductFromCard(errorCallback: ((throwable: Throwable) -> Unit)? = null) {
        viewModelScope.launch {
            when (val productDetailResult = getProductDetails()) {
                is ViewResult.Success -> {
                    val size = selectedSize ?: return@launch
                    when (val result =
                        cartManager.deleteSingleProductFromCard(
                            size.code
                        )
                    ) {
                        is Result.Success -> {

                            trackingManager.trackEvent(
                                RemoveProductFromCartEvent(
                                    recommendEncodedCartId = result.data.recommendEncodedCartId,
                                    removedProductItems = result.data.removedItems
                                ),
                                trackingScreenData = getScreenData(productDetailResult.data)
                            )
                        }

                        is Result.Failure -> {
                            errorCallback?.invoke(result.e)
                            return@launch
                        }
                    }
                }

                is ViewResult.Failure -> {
                    errorCallback?.invoke(productDetailResult.e)
                }

                else -> {}
            }
        }
    }

    /**
     * Removes the given size from the cart with no tracking and without touching selectedSize, so
     * it works for sizes other than the current selection.
     */
    fun deleteFromList(
        localSelectSize: ViewProductSize,
        onSuccess: () -> Unit,
        errorCallback: ((throwable: Throwable) -> Unit)? = null
    ) {
        viewModelScope.launch {

            when (val result =
                cartManager.deleteSingleProductFromCard(
                    localSelectSize.code
                )
            ) {
                is Result.Success -> {
                    onSuccess.invoke()
                }

                is Result.Failure -> {
                    errorCallback?.invoke(result.e)
                    return@launch
                }
            }
        }
    }

    /**
     * Deletes the given product codes from the cart; only failures reach the caller, through
     * errorCallback.
     */
    fun deleteAll(productCode: List<String>, errorCallback: ((throwable: Throwable) -> Unit)? = null) {
        viewModelScope.launch {

            when (val result =
                cartManager.deleteAllProductsFromCard(productCode)
            ) {
                is Result.Success -> {
                    val cartData = result.data
                }

                is Result.Failure -> {
                    errorCallback?.invoke(result.e)
                    return@launch
                }
            }
        }
    }

    fun isSelectedSize(): Boolean = selectedSize != null
    val selectedProductSize: ViewProductSize?
        get() = selectedSize

    /**
     * Loads and returns product details of the product at [url].
     */
    suspend fun loadProductOutfit(
        url: String?,
        enableEventListeners: Boolean = true
    ): ViewResult<ViewProductDetails> {
        // The wishlist is loaded first because the success handler receives its items; a failed
        // wishlist returns Failure without any product request.
        val wishlistResult = wishlistManager.getWishlist(true)

        return if (wishlistResult is Result.Success) {
            // Unlike loadProduct, this path always goes to the network and ignores
            // preloadedProductDetails and the mutex. It replaces productUrl and queryParams with
            // those of url, and a null url becomes an empty string.
            setProductUrl(rawProductUrl = PDPHelper.getPDPUrlKey(url.orEmpty()))

            // Suspends until one of the two handlers resumes the continuation; they receive it
            // together with the wishlist items and this model.
            suspendCoroutine { continuation ->
                apiManager.makeRequest(
                    call = pdpApiService.getProductDetails(
                        url = productUrl,
                        query = queryParams
                    ),
                    dataListener = DataListener(
                        LoadProductOutfitSuccessHandler(
                            wishlistItems = wishlistResult.data,
                            viewModel = this,
                            enableEventListeners = enableEventListeners,
                            continuation = continuation
                        ),
                        LoadProductOutfitErrorHandler(
                            continuation = continuation
                        )
                    )
                )
            }
        } else {
            // Result has only Success and Failure as cases, as the exhaustive when expressions
            // below rely on, so a non-success wishlist result is a Failure and its error is
            // returned.
            ViewResult.Failure((wishlistResult as Result.Failure).e)
        }
    }

    /**
     * Uses the preloaded product details if set, otherwise requests the product details for [productUrl].
     */
    @SuppressLint("CheckResult")
    private suspend fun loadProduct(enableEventListeners: Boolean = true): ViewResult<ViewProductDetails> {
        // Cleared so that no listing from the previous product is visible until setProductDetails
        // sets it again from the saved listing or from context storage.
        lastVisitedProductListing = null
        val wishlistResult = wishlistManager.getWishlist(true)

        return if (wishlistResult is Result.Success) {
            val preloaded = preloadedProductDetails
            if (preloaded != null) {
                // Maps the network payload to domain details and then to view details, passing the
                // wishlist items and manager for wishlist state.
                val details = ProductDetailsMapper().map(preloaded)
                    .toViewProductDetails(wishlistResult.data, wishlistManager)
                setProductDetails(details, enableEventListeners)
                // Runs under the mutex held by getProductDetails. It only launches a coroutine,
                // whose own getProductDetails call waits for the lock and then finds the details
                // already cached.
                setIsAddedToWishlistStatus(wishlistResult.data)
                // Cleared after use so later reloads go to the network.
                preloadedProductDetails = null
                return ViewResult.Success(data = details)
            }

            // Uses the same callback bridge as loadProductOutfit; the handlers get the
            // continuation, the wishlist items and this model.
            suspendCoroutine { continuation ->
                apiManager.makeRequest(
                    call = pdpApiService.getProductDetails(
                        url = productUrl,
                        query = queryParams
                    ),
                    dataListener = DataListener(
                        LoadProductSuccessHandler(
                            wishlistItems = wishlistResult.data,
                            viewModel = this,
                            enableEventListeners = enableEventListeners,
                            continuation = continuation
                        ),
                        LoadProductErrorHandler(
                            continuation = continuation
                        )
                    )
                )
            }
        } else {
            ViewResult.Failure((wishlistResult as Result.Failure).e)
        }
    }

    /**
     * Returns the cached details when they exist, are not invalidated and reload is false;
     * otherwise it loads under the mutex. Example: after invalidateModel, the first call loads and
     * setProductDetails clears isInvalidated, so the next call returns the cache.
     * enableEventListeners defaults to false here, so the details-changed listener fires only when
     * a caller asks for it.
     */
    suspend fun getProductDetails(
        reload: Boolean = false,
        enableEventListeners: Boolean = false
    ): ViewResult<ViewProductDetails> {
        return mutex.withLock {
            // A reload drops the size first, so the size is chosen from the fresh details instead
            // of mapping the old selection by code.
            if (reload) {
                selectedSize = null
            }

            if (::productDetails.isInitialized && !isInvalidated && !reload) {
                ViewResult.Success(data = productDetails)
            } else {
                loadProduct(enableEventListeners = enableEventListeners)
            }
        }
    }

    /**
     * Installs new details and derives dependent state in a fixed order: personalised defaults,
     * the cached details, the visited listing, the selected size, the listener, then tracking. The
     * listing must be set before trackOpenPDP, because trackOpenPDP reads it to decide whether to
     * send an open PDP event.
     */
    internal fun setProductDetails(productDetails: ViewProductDetails, enableEventListeners: Boolean = false) {
        isInvalidated = false
        if (productDetails.isPersonalised) {
            val personalisedAttributes = productDetails.personalisedAttributes
            if (personalisedAttributes != null) {
                // A single allowed value is selected up front
                val fontColourValues = personalisedAttributes.fontColourAttribute?.allowedValues
                // The selection flag is set in place on the value objects inside the details, so
                // later readers of these details see it.
                if (fontColourValues != null && fontColourValues.size == 1) {
                    fontColourValues.first().isSelected = true
                }
                val fontStyleValues = personalisedAttributes.fontStyleAttribute?.allowedValues
                if (fontStyleValues != null && fontStyleValues.size == 1) {
                    fontStyleValues.first().isSelected = true
                }
            }
        }
        this.productDetails = productDetails
        // A saved listing takes precedence and is used only once; otherwise the listing is read
        // from context storage under the key LAST_VISITED_PRODUCT_LISTING and cast to a nullable
        // listing.
        val savedListing = savedLastVisitedProductListing
        if (savedListing != null) {
            lastVisitedProductListing = savedListing
            savedLastVisitedProductListing = null
        } else {
            lastVisitedProductListing =
                contextStorage.getItem("LAST_VISITED_PRODUCT_LISTING", true) as LastVisitedProductListing?
        }
        // Runs after this.productDetails is assigned and works from whatever selectedSize is left,
        // which reload and invalidateModel set to null.
        setSelectedProductSizeFromProductDetails(this.productDetails)
        if (enableEventListeners) {
            onProductDetailsChangedListener?.invoke(this.productDetails)
        }
        trackOpenPDP(this.productDetails)
    }

    /**
     * With no current size, a one-size product that has sizes takes its first size; otherwise the
     * last size flagged isSelected wins, because the loop does not stop at the first match.
     * Example: sizes S, M (flagged) and L (flagged) select L. With a current size, that size is
     * replaced by the size with the same code in these details, or by null when the code is gone.
     */
    fun setSelectedProductSizeFromProductDetails(productDetails: ViewProductDetails) {
        if (selectedSize == null) {
            if (productDetails.isOneSize && productDetails.productSizes.isNotEmpty()) {
                selectedSize = productDetails.productSizes.first()
                return
            }
            for (size in productDetails.productSizes) {
                if (size.isSelected) {
                    selectedSize = size
                }
            }
            return
        }
        selectedSize = productDetails.productSizes.firstOrNull { it.code == selectedSize!!.code }
    }

    /**
     * Sends the size change for a checkout item and discards the response. A null itemId throws
     * inside runCatching, so it reaches errorHandler like any request failure.
     */
    fun getProductPromotionChangeSizeCheckout(itemId: String?, changeSizeCode: String) {
        viewModelScope.launch {
            runCatching {
                pdpApiService.getProductPromotionChangeSizeCheckout(
                    itemId!!,
                    request = ChangeSizeRequest(changeSizeCode)
                )
                Unit
            }.onFailure {
                errorHandler.handleError(it)
            }
        }
    }

    /**
     * Builds tracking screen data from the details, converting the sale price to Float.
     */
    fun getScreenData(productDetails: ViewProductDetails): PDPScreenData {
        return with(productDetails) {
            PDPScreenData(
                location = locationUrl,
                title = pageTitle,
                productCode = product.code,
                price = product.salePrice.toFloat()
            )
        }
    }

    /**
     * Loads the wishlist, then the product details (reloading when needUpdate is true), and passes
     * the size selection screen model to onLoaded; each failure goes to onError.
     */
    fun getSelectSizeScreenModel(
        needUpdate: Boolean = false,
        onLoaded: (SelectSizeScreenModel) -> Unit,
        onError: ((throwable: Throwable) -> Unit)? = null
    ) {
        viewModelScope.launch {
            when (val result = wishlistManager.getWishlist()) {
                is Result.Success -> {
                    // Copied before getProductDetails because a reload sets selectedSize to null;
                    // the copy keeps the earlier size's isAddToWishlistAllowed. Example: size M
                    // allows it but the product does not, so with needUpdate true the model still
                    // reports true from M.
                    val selectedSizeCopy = selectedSize
                    when (val productDetails = getProductDetails(needUpdate)) {
                        is ViewResult.Success -> {
                            onLoaded.invoke(
                                SelectSizeScreenModel(
                                    product = productDetails.data.product,
                                    productSizes = productDetails.data.productSizes,
                                    currency = productDetails.data.currency,
                                    isStockSubscriptionAllowed = productDetails.data.isStockSubscriptionAllowed,
                                    isTeen = productDetails.data.isTeen,
                                    isSaleable = productDetails.data.isSaleable,
                                    isAddToWishlistAllowed = selectedSizeCopy?.isAddToWishlistAllowed
                                        ?: productDetails.data.isAddToWishlistAllowed,
                                    relatedMainProductUrl = productDetails.data.relatedMainProductUrl
                                )
                            )
                        }

                        is ViewResult.Failure -> {
                            onError?.invoke(productDetails.e)
                        }

                        else -> {}
                    }
                }

                is Result.Failure -> {
                    onError?.invoke(result.e)
                }
            }
        }
    }

    /**
     * Returns Failure when the product has no similar panel, and the stored panel when its type
     * does not appear within the recommend type name. Otherwise it asks recommendManager for a
     * panel, using the customer, the product code and the panel code.
     */
    suspend fun getSimilarProductPanel(): ViewResult<ViewSimilarProductCollection> {
        return when (val wishlistResult = wishlistManager.getWishlist()) {
            is Result.Success -> {
                when (val productDetailsResult = getProductDetails()) {
                    is ViewResult.Success -> {
                        val similarProductCollection =
                            productDetailsResult.data.similarProductCollection
                        if (similarProductCollection == null) {
                            return ViewResult.Failure(Exception("No similarProductCollection"))
                        }

                        // This is a substring test on the recommend type name, unlike the equality
                        // test in getRelatedProductPanels.
                        if (!RelatedProductsPanels.RelatedProductsPanelsType.RECOMMEND.typeName.contains(similarProductCollection.type)) {
                            return ViewResult.Success(similarProductCollection)
                        }

                        when (val customerResult = customerManager.getCustomer()) {
                            is Result.Success -> {
                                // Bridges the callback API into this suspend function; both
                                // handlers receive the continuation and the stored collection.
                                suspendCoroutine<ViewResult<ViewSimilarProductCollection>> { continuation ->
                                    recommendManager.getRecommendPanelForSimilar(
                                        customer = customerResult.data,
                                        productCode = productDetailsResult.data.product.code,
                                        panelCode = similarProductCollection.code,
                                        onLoad = SimilarProductPanelSuccessHandler(
                                            similarCollection = similarProductCollection,
                                            continuation = continuation,
                                            customer = customerResult.data,
                                            wishlistResult = wishlistResult,
                                            model = this@PDPViewModel
                                        ),
                                        onError = SimilarProductPanelErrorHandler(
                                            continuation = continuation,
                                            similarCollection = similarProductCollection
                                        )
                                    )
                                }
                            }

                            is Result.Failure -> {
                                ViewResult.Failure(customerResult.e)
                            }
                        }
                    }

                    is ViewResult.Failure -> {
                        ViewResult.Failure(productDetailsResult.e)
                    }

                    is ViewResult.Progress -> {
                        // Progress is passed on as a new Progress value.
                        ViewResult.Progress()
                    }
                }
            }

            is Result.Failure -> {
                ViewResult.Failure(wishlistResult.e)
            }
        }
    }

    /**
     * Returns the related product panels of the current product, requesting recommendations
     * when one of the panels is a recommend panel.
     */
    suspend fun getRelatedProductPanels(isBasePdp: Boolean): ViewResult<List<ViewRelatedProductCollection>> {
        return when (val wishlistResult = wishlistManager.getWishlist()) {
            is Result.Success -> {
                when (val productDetailsResult = getProductDetails()) {
                    is ViewResult.Success -> {
                        val relatedProductCollections =
                            productDetailsResult.data.relatedProductCollections
                        // Recommendations are requested only when at least one panel's type equals
                        // the recommend type name; otherwise the stored collections are returned
                        // as they are.
                        if (relatedProductCollections.any { it.type == RelatedProductsPanels.RelatedProductsPanelsType.RECOMMEND.typeName }) {
                            when (val customerResult = customerManager.getCustomer()) {
                                is Result.Success -> {
                                    // A failure to load recommend filters does not fail the panel
                                    // request; the filters are null instead.
                                    val recommendFilters =
                                        when (val filtersResult =
                                            recommendFiltersManager.getRecommendFilters()) {
                                            is Result.Success -> filtersResult.data
                                            is Result.Failure -> null
                                        }
                                    // isBasePdp goes both to recommendManager and to the success
                                    // handler.
                                    suspendCoroutine<ViewResult<List<ViewRelatedProductCollection>>> { continuation ->
                                        recommendManager.getRecommendPanel(
                                            customer = customerResult.data,
                                            productDetails = productDetailsResult.data.toProductDetails(),
                                            recommendFilters = recommendFilters,
                                            onLoad = RelatedProductPanelsSuccessHandler(
                                                viewProductDetails = productDetailsResult.data,
                                                continuation = continuation,
                                                isBasePdp = isBasePdp,
                                                customer = customerResult.data,
                                                wishlistResult = wishlistResult,
                                                model = this@PDPViewModel
                                            ),
                                            onError = RelatedProductPanelsErrorHandler(
                                                continuation = continuation,
                                                viewProductDetails = productDetailsResult.data
                                            ),
                                            isBasePdp = isBasePdp
                                        )
                                    }
                                }

                                is Result.Failure -> {
                                    ViewResult.Failure(customerResult.e)
                                }
                            }
                        } else {
                            ViewResult.Success(productDetailsResult.data.relatedProductCollections)
                        }
                    }

                    is ViewResult.Failure -> {
                        ViewResult.Failure(productDetailsResult.e)
                    }

                    is ViewResult.Progress -> {
                        ViewResult.Progress()
                    }
                }
            }

            is Result.Failure -> {
                ViewResult.Failure(wishlistResult.e)
            }
        }
    }

    /**
     * Marks the model stale: the next getProductDetails loads again, the next setProductDetails
     * tracks a page view again, and the size is cleared without notifying the size listener.
     */
    fun invalidateModel() {
        isPdpOpenTracked = false
        isInvalidated = true
        selectedSize = null
    }

    /**
     * Matches sizes against the cached details by defaultTitle. It returns false for a null size
     * or before any details are loaded, and true when no loaded size has that title, so an unknown
     * size counts as sold.
     */
    fun isSizeSold(size: ViewProductSize?): Boolean {
        if (size == null) return false
        if (!::productDetails.isInitialized) return false

        return productDetails.productSizes.find { it.defaultTitle == size.defaultTitle }?.isSoldOut ?: true
    }

    /**
     * Replaces the given size with the cached size that has the same defaultTitle and returns it,
     * or null when there is none; the size listener fires only on a match. A size without age
     * codes also clears the stored size code first.
     */
    fun postValidProductSize(size: ViewProductSize?): ViewProductSize? {
        if (size == null) return null
        if (size.ageCodes.isEmpty()){
            deleteSizeCode()

        }


        selectedSize = productDetails.productSizes.find { it.defaultTitle == size.defaultTitle }
        return selectedSize
    }


    /**
     * Finds the first size whose age codes include ageCode, saves that size's default title
     * through sizeCodeManager and emits the size on selectSizeFlow, without changing selectedSize.
     * Nothing happens for a null ageCode, an empty size list or no match.
     */
    fun preselectSizeByCode(productDetails:ViewProductDetails, ageCode:String? = null) {
        ageCode?.let {
            if (productDetails.productSizes.isNotEmpty()) {
                val selectedSize =
                    productDetails.productSizes.firstOrNull { it.ageCodes.any { s -> s == ageCode } } ?: return
                viewModelScope.launch {
                    sizeCodeManager.saveSizeName(selectedSize.toProductSize().defaultTitle)
                    _selectedSizeFlow.emit(selectedSize)
                }
            }
        }
    }

    /**
     * Requests the promotion details only when the repository result is not true, so both false
     * and null trigger the request.
     */
    fun promotionExists(code: String) {
        viewModelScope.launch {
            val promotionInDB = promotionRepository.getPromotionByCode(code)
            if (promotionInDB != true) {
                requestAndInsertFreeProductPopupDetails(code)
            }
        }
    }

    /**
     * Wraps the suspend body in its own coroutine, so promotionExists starts a second coroutine
     * from inside the first.
     */
    private fun requestAndInsertFreeProductPopupDetails(promotionCode: String) {
        viewModelScope.launch {
            requestAndInsertFreeProductPopupDetailsBody(promotionCode)
        }
    }

    fun removeOnProductDetailsChangedListener() {
        onProductDetailsChangedListener = null
    }

    fun removeOnProductSizeChangedListener() {
        onProductSizeChangedListener = null
    }

    /**
     * With a selected size it removes that variation from the wishlist; with none it removes the
     * master product.
     */
    fun removeProductFromWishlist(
        successCallback: () -> Unit,
        errorCallback: ((throwable: Throwable) -> Unit)? = null
    ) {
        viewModelScope.launch {

            when (val productDetailResult = getProductDetails()) {
                is ViewResult.Success -> {
                    val result =
                        selectedSize?.let {
                            wishlistManager.removeProductFromWishlist(
                                wishlistProductDTO = WishlistProductDTO(
                                    masterProductCode = productDetailResult.data.product.code,
                                    variationProductCode = it.code
                                )
                            )
                        } ?: wishlistManager.removeMasterProductFromWishlist(
                            productCode = productDetailResult.data.product.code
                        )
                    when (result) {
                        is Result.Success -> {
                            successCallback.invoke()
                        }

                        is Result.Failure -> {
                            errorCallback?.invoke(result.e)
                        }
                    }
                }

                is ViewResult.Failure -> {
                    errorCallback?.invoke(productDetailResult.e)
                }

                else -> {}
            }
        }
    }

    /**
     * Runs the suspend body in viewModelScope without waiting for it, so callers get no result or
     * error back.
     */
    fun requestCheckoutFreeProductPopupDetails(promotionCode: String) {
        viewModelScope.launch {
            requestCheckoutFreeProductPopupDetailsBody(promotionCode)
        }
    }

    /**
     * Stores the delivery response on the IO dispatcher, with the given code as id; a null rates
     * list is stored as null, not as an empty list.
     */
    fun saveDeliveryData(code: String, deliveryDataResponse: DeliveryDataResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            deliveryDataRepository.insert(
                DeliveryDataEntity(
                    id = code,
                    deliveryRates = deliveryDataResponse.deliveryRates?.map {
                        DeliveryRateEntity(
                            code = it.code,
                            label = it.label,
                            deliveryEstimate = it.deliveryEstimate,
                            displayPrice = it.displayPrice,
                            country = it.country
                        )
                    },
                    displayCurrency = deliveryDataResponse.displayCurrency,
                    countryName = deliveryDataResponse.countryName
                )
            )
        }
    }

    /**
     * Returns the Job, so callers can wait until the table is cleared.
     */
    fun clearDeliveryTable() = viewModelScope.launch(Dispatchers.IO) {
        deliveryDataRepository.clearTable()
    }

    fun saveSizeCode(sizeCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            sizeCodeManager.saveSizeCode(sizeCode)
        }
    }

    /**
     * Example: with size code S1 selected the result is S1; with no size selected it is the master
     * product code.
     */
    fun getProductCode(productDetails: ViewProductDetails) =
        if (selectedSize != null) selectedSize!!.code else productDetails.product.code

    /**
     * Runs on the IO dispatcher; postValidProductSize calls it for sizes without age codes.
     */
    fun deleteSizeCode() {
        viewModelScope.launch(Dispatchers.IO) {
            sizeCodeManager.deleteSizeCode()
        }
    }



    /**
     * Updates [isAddedToWishlist] for the current product and selected size from [wishlistItems]
     * and notifies the listener when the status changes.
     */
    fun setIsAddedToWishlistStatus(wishlistItems: WishlistItems) {
        // Runs asynchronously, so isAddedToWishlist is not yet updated when this function returns.
        // The check includes the selected size when there is one, and the listener is told only
        // when the value actually changes.
        viewModelScope.launch {
            val productDetailResult = getProductDetails()
            if (productDetailResult is ViewResult.Success) {
                val productAddedToWishlist = wishlistManager.isProductAddedToWishlist(
                    wishlistItems,
                    productDetailResult.data.product.toProduct(),
                    selectedSize?.toProductSize()
                )
                if (isAddedToWishlist != productAddedToWishlist) {
                    isAddedToWishlist = productAddedToWishlist
                    onIsAddedToWishlistStatusChangedListener?.invoke(isAddedToWishlist)
                }
            }
        }
    }

    fun setOnIsAddedToWishlistStatusChangedListener(listener: (isAdded: Boolean) -> Unit) {
        onIsAddedToWishlistStatusChangedListener = listener
    }

    fun setOnProductDetailsChangedListener(listener: (productDetails: ViewProductDetails) -> Unit) {
        onProductDetailsChangedListener = listener
    }

    fun setOnProductSizeChangedListener(listener: (productSize: ViewProductSize) -> Unit) {
        onProductSizeChangedListener = listener
    }

    /**
     * Used by the next loadProduct, which maps it instead of making a request.
     */
    fun setPreloadedProductDetails(productDetails: NetworkProductDetails) {
        preloadedProductDetails = productDetails
    }

    /**
     * The URL key is reduced to its path for the request, while the query parameters come from the
     * raw URL.
     */
    fun setProductUrl(rawProductUrl: String) {
        this.rawProductUrl = rawProductUrl
        productUrl =
            Uri.parse(PDPHelper.getPDPUrlKey(rawProductUrl)).path.toString()
        queryParams = RouterHelper.getAllQueryParams(rawProductUrl).toMutableMap()
    }

    /**
     * If set, the next [setProductDetails] call uses this listing as [lastVisitedProductListing].
     */
    fun setSavedLastVisitedProductListing(listing: LastVisitedProductListing?) {
        savedLastVisitedProductListing = listing
    }

    fun setShowPopup(value: Boolean) {
        _isShowPopup.value = value
    }

    /**
     * Sends the request with callbacks rather than in a coroutine; both callbacks ignore their
     * ApiTask argument.
     */
    @SuppressLint("CheckResult")
    fun subscribeToProductForCustomer(
        productCode: String,
        successCallback: (data: Response<SubscribeResponse>) -> Unit,
        errorCallback: ((throwable: Throwable) -> Unit)? = null
    ) {
        apiManager.makeRequest(
            call = pdpApiService.subscribeToProductForCustomer(
                body = SubscribeToProductForCustomerRequest(productCode = productCode)
            ), dataListener = DataListener(
                { response: Response<SubscribeResponse>, _: ApiTask<Response<SubscribeResponse>, ErrorResponse<*>> ->
                    successCallback.invoke(response)
                },
                { error: Throwable, _: ApiTask<Response<SubscribeResponse>, ErrorResponse<*>> ->
                    errorCallback?.invoke(error)
                }
            )
        )
    }

    /**
     * Works like the customer variant but sends the email too and routes errors through
     * guestSubscribeErrorHandler, which handles UnauthorizedApiException before calling
     * errorCallback.
     */
    @SuppressLint("CheckResult")
    fun subscribeToProductForGuest(
        productCode: String,
        email: String,
        successCallback: (data: Response<SubscribeResponse>) -> Unit,
        errorCallback: ((throwable: Throwable) -> Unit)? = null
    ) {
        val subscribeRequest =
            SubscribeToProductForGuestRequest(productCode = productCode, email = email)
        apiManager.makeRequest(
            call = pdpApiService.subscribeToProductForGuest(
                body = subscribeRequest
            ), dataListener = DataListener(
                { response: Response<SubscribeResponse>, _: ApiTask<Response<SubscribeResponse>, ErrorResponse<*>> ->
                    successCallback.invoke(response)
                },
                guestSubscribeErrorHandler(
                    customerEmail = email,
                    onError = errorCallback
                )
            )
        )
    }

    /**
     * Without a selected size, the master code is also used as the variation code. Example:
     * product P with no size yields master P and variation P.
     */
    fun addProductToWishlist(
        successCallback: () -> Unit,
        errorCallback: ((throwable: Throwable) -> Unit)? = null
    ) {
        viewModelScope.launch {
            when (val productDetailResult = getProductDetails()) {
                is ViewResult.Success -> {
                    val selectedProductDetails = productDetailResult.data
                    val wishlistProductDTO = WishlistProductDTO(
                        masterProductCode = selectedProductDetails.product.code,
                        variationProductCode = selectedSize?.code ?: selectedProductDetails.product.code
                    )

                    when (val result = wishlistManager.addProductToWishlist(
                        wishlistProductDTO = wishlistProductDTO
                    )) {
                        is Result.Success -> {
                            successCallback.invoke()
                        }

                        is Result.Failure -> {
                            errorCallback?.invoke(result.e)
                        }
                    }
                }

                is ViewResult.Failure -> {
                    errorCallback?.invoke(productDetailResult.e)
                }

                else -> {}
            }

        }
    }

    /**
     * Sends a PageViewEvent once until invalidateModel, unless forceTrackEvent is true. The
     * OpenPdpEvent also needs trackOnlyPageView to be false and a listing name that does not
     * contain "The Complete Look"; with no listing name, only the page view is sent.
     */
    fun trackOpenPDP(
        productDetails: ViewProductDetails,
        forceTrackEvent: Boolean = false,
        trackOnlyPageView: Boolean = false
    ) {
        if (!isPdpOpenTracked || forceTrackEvent) {
            isPdpOpenTracked = true
            trackingManager.trackEvent(
                PageViewEvent(), trackingScreenData = getScreenData(productDetails = productDetails)
            )

            //Track open PDP event
            val visitedListingName = lastVisitedProductListing?.getListingName()
            if (!trackOnlyPageView && visitedListingName != null && !visitedListingName.contains(
                    "The Complete Look"
                )
            ) {// The Complete Look - we don't track open PDP from this section.

                with(productDetails) {
                    // Quantity and position are fixed at 1, and the product code is empty when no
                    // size is selected. A displaySalePrice of exactly 0.0 falls back to
                    // displayPrice; for example, 50.0 and 0.0 give 50.0.
                    val productClick = ProductDTO(
                        name = product.defaultName,
                        brandName = product.brand,
                        price = product.salePrice.toDouble(),
                        originalPrice = product.displayPrice,
                        displayPrice = if (product.displaySalePrice == 0.0) product.displayPrice else product.displaySalePrice,
                        translatedProductName = product.name,
                        masterProductCode = product.code,
                        productCode = selectedSize?.code ?: "",
                        quantity = 1,
                        position = 1,
                        productImgUrl = product.mediumImageUrl ?: "",
                        productUrl = product.url,
                        listings = categoryList
                    )
                    val openPdpEvent = OpenPdpEvent(
                        productDTO = productClick,
                        currency = productDetails.currency,
                        productCategory = lastVisitedProductListing?.getListingName() ?: ""
                    )
                    trackingManager.trackEvent(
                        openPdpEvent,
                        trackingScreenData = getScreenData(productDetails = productDetails)
                    )
                }
            }
        }
    }

    /**
     * Declared as an extension inside the companion, so it can reach the model's private members
     * such as tabShowAccountUseCase and apiErrorHandler.
     */
    companion object {
        private fun PDPViewModel.guestSubscribeErrorHandler(
            customerEmail: String,
            onError: ((throwable: Throwable) -> Unit)? = null,
        ): (Throwable, ApiTask<Response<SubscribeResponse>, ErrorResponse<*>>) -> Unit {
            // On UnauthorizedApiException it invokes the account tab use case and hands the error
            // to apiErrorHandler with a redirect URL for this product and the guest email; that
            // URL needs appPrefix and productUrl to be set. onError runs for every error,
            // including unauthorized ones.
            return { error, _ ->
                if (error is UnauthorizedApiException) {
                    tabShowAccountUseCase.invoke(isAccountTab = true)
                    apiErrorHandler.handleUnauthorizedApiException(
                        error = error,
                        redirectUrl = RouterHelper.createUrlFromPrefixUrl(
                            prefix = appPrefix, url = "product-detail/$productUrl"
                        ),
                        email = customerEmail
                    )
                }
                onError?.invoke(error)
            }
        }
    }
}

/*
 * Holds the state behind an outfit screen: it loads and caches the outfit model, adds one or all
 * of the outfit's products to the cart, sums the outfit price and subscribes customers or guests
 * to stock alerts. Loading always refreshes the wishlist first, then maps either a response handed
 * in through setPreloadOutfitResponse or one fetched from the network, and stores the model
 * together with its code. The cached model, the code and isInvalidated are shared by
 * getOutfitModel, getScreenData and the cart methods, and a mutex serialises loads. Every cart add
 * first resolves tracking screen data, either from productDetails (set earlier through
 * setProductDetails) or from the outfit model when the add comes from the outfit page. Related
 * products from a single add are published through a replaying shared flow.
 */
package com.calrozo.app.outfit

import android.annotation.SuppressLint
import com.calrozo.app.cart.CartManager
import com.calrozo.app.cart.data.api.response.RelatedProducts
import com.calrozo.app.cart.domain.model.CartData
import com.calrozo.app.cart.domain.model.ProductConfig
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.data.api.exception.UnauthorizedApiException
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.util.ApiErrorHandler
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.outfit.data.api.OutfitApiService
import com.calrozo.app.outfit.data.api.response.OutfitResponse
import com.calrozo.app.outfit.data.mapper.OutfitModelMapper
import com.calrozo.app.outfit.ui.model.ViewOutfitItem
import com.calrozo.app.outfit.ui.model.ViewOutfitModel
import com.calrozo.app.outfit.ui.model.toViewOutfitModel
import com.calrozo.app.pdp.data.api.PDPApiService
import com.calrozo.app.pdp.data.api.request.SubscribeToProductForCustomerRequest
import com.calrozo.app.pdp.data.api.request.SubscribeToProductForGuestRequest
import com.calrozo.app.pdp.data.api.response.SubscribeResponse
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.plp.data.LastVisitedProductListing
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.tracking.BaseTrackingScreenData
import com.calrozo.app.tracking.OutfitAddAllProductsToCartEvent
import com.calrozo.app.tracking.OutfitAddProductToCartEvent
import com.calrozo.app.tracking.OutfitScreenData
import com.calrozo.app.tracking.PDPScreenData
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.model.WishlistItems
import java.net.URI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OutfitViewModel(
    private val appPrefix: String,
    private val wishlistManager: WishlistManager,
    private val cartManager: CartManager,
    private val apiManager: ApiManager,
    private val outfitApiService: OutfitApiService,
    private val pdpApiService: PDPApiService,
    private val errorHandler: ErrorHandler,
    private val trackingManager: TrackingManager,
    private val apiErrorHandler: ApiErrorHandler,
) {
    /**
     * Set only by setOutfitModel and cleared when a load fails; getScreenData and the guest
     * unauthorized handling read it.
     */
    private var outfitCode: String? = null
    private var outfitModel: ViewOutfitModel? = null
    /**
     * While true, getOutfitModel ignores the cached model and reloads; setOutfitModel sets it back
     * to false.
     */
    var isInvalidated: Boolean = false
    var openSizeProduct: ViewProduct? = null
    /**
     * Used once: setOutfitModel clears it, so the next reload goes to the network.
     */
    private var preloadedOutfitResponse: OutfitResponse? = null
    var lastVisitedProductListing: LastVisitedProductListing? = null
    private var productDetails: ViewProductDetails? = null

    /**
     * replay = 1 lets a collector that subscribes after the add still receive the latest list.
     */
    private val _relatedProducts = MutableSharedFlow<List<RelatedProducts>>(replay = 1)
    val relatedProducts: SharedFlow<List<RelatedProducts>> = _relatedProducts.asSharedFlow()

    /**
     * Because the lock covers the whole load, a second caller waits and then finds the fresh,
     * non-invalidated cache instead of starting another load.
     */
    private val mutex = Mutex()

    fun setPreloadOutfitResponse(outfitResponse: OutfitResponse) {
        preloadedOutfitResponse = outfitResponse
    }

    fun setProductDetails(productDetails: ViewProductDetails) {
        this.productDetails = productDetails
    }

    /**
     * Sends every collected size code in one cart request, then tracks the outfit event. Example:
     * three items, one allowing stock subscription, one saleable without a size and one saleable
     * with a size, send only the last item's size code.
     */
    suspend fun addAllProductToCart(listProducts: List<ViewOutfitItem>, isAddedFromOutfitPage: Boolean = false): ViewResult<CartData> {
        val listCodes = mutableListOf<String>()
        // Stock-subscription and non-saleable items are left out. Remaining items without a
        // selected size are skipped.
        // getIndicesOfProductsWithoutSelectedSize finds the buyable items that still need a size.
        val listOutfitItems = listProducts.filter { !it.item.isStockSubscriptionAllowed && it.item.isSaleable }
        listOutfitItems.forEach {
            it.selectedSize?.let { size -> listCodes.add(size.code) }
        }

        // A pending or failed screen-data lookup is passed back before anything is added to the
        // cart.
        val screenData = getScreenData(isAddedFromOutfitPage)
        if (screenData is ViewResult.Progress) {
            return ViewResult.Progress()
        } else if (screenData is ViewResult.Failure) {
            return ViewResult.Failure(screenData.e)
        }

        val data = (screenData as ViewResult.Success).data

        when (val result = cartManager.addMultipleProductsToCart(listCodes, data)) {
            is Result.Success -> {
                // The stored cart quantity is replaced with the count returned by the cart, not
                // increased by the number of codes sent.
                cartManager.setCartItemsQuantity(Quantity(result.data.cart.itemsQuantity))

                // Cart lines are matched by productCode against the sent size codes, keeping the
                // order of listCodes; codes with no matching line are dropped.
                val cartItems = listCodes.mapNotNull { code ->
                    result.data.cart.items.find {
                        it.productCode == code
                    }
                }

                // Expects outfitCode to be set by an earlier successful load; if the model cannot
                // be returned, tracking is skipped but the cart result is still Success.
                when (val outfitModelResult = getOutfitModel(outfitCode!!)) {
                    is ViewResult.Failure, is ViewResult.Progress -> Unit

                    is ViewResult.Success -> {
                        trackingManager.trackEvent(
                            OutfitAddAllProductsToCartEvent(
                                outfitModelResult.data.outfit.code,
                                cartItems,
                            ),
                            trackingScreenData = data
                        )
                    }
                }

                return ViewResult.Success(result.data)
            }

            is Result.Failure -> {
                return ViewResult.Failure(result.e)
            }
        }
    }

    suspend fun addProductToCart(
        outfitItem: ViewOutfitItem,
        productSize: ViewProductSize,
        isAddedFromOutfitPage: Boolean = false
    ): ViewResult<CartData> {
        // The listing name is null when no product listing was visited.
        val productConfig = ProductConfig(
            productSize.toProductSize(),
            lastVisitedProductListing?.getListingName(),
            null
        )

        val screenData = getScreenData(isAddedFromOutfitPage)
        if (screenData is ViewResult.Progress) {
            return ViewResult.Progress()
        } else if (screenData is ViewResult.Failure) {
            return ViewResult.Failure(screenData.e)
        }

        val data = (screenData as ViewResult.Success).data

        when (val result = cartManager.addProductToCart(productConfig)) {
            is Result.Success -> {
                // Collects related products from every added item whose productSeason is not
                // "Promotional"; an empty list is still emitted.
                val relatedProducts = mutableListOf<RelatedProducts>()
                relatedProducts.addAll(
                    result.data.cart.addedItems
                        .filter { it.productSeason != "Promotional" }.flatMap {
                            it.relatedProducts
                        }
                )

                _relatedProducts.emit(relatedProducts)

                trackingManager.trackEvent(
                    OutfitAddProductToCartEvent(outfitItem.item.product.code),
                    trackingScreenData = data
                )

                return ViewResult.Success(result.data)
            }

            is Result.Failure -> {
                return ViewResult.Failure(result.e)
            }
        }
    }

    /**
     * Returns the positions of items that are buyable (not sold out, not preview, saleable, no
     * stock subscription) yet have no size. Example: [sold out without size, saleable without
     * size, saleable with size] gives [1].
     */
    fun getIndicesOfProductsWithoutSelectedSize(listProducts: List<ViewOutfitItem>): List<Int> {
        return listProducts.mapIndexedNotNull { index, outfitItem ->
            if (!outfitItem.item.isSoldOut &&
                !outfitItem.item.isPreview &&
                outfitItem.item.isSaleable &&
                outfitItem.selectedSize == null &&
                !outfitItem.item.isStockSubscriptionAllowed
            ) {
                index
            } else {
                null
            }
        }
    }

    /**
     * Personalised items are left out of the displayed list.
     */
    fun getOutfitListItemModels(outfitModel: ViewOutfitModel): List<ViewOutfitItem> {
        return outfitModel.outfitItems.filter {
            !it.item.isPersonalised
        }
    }

    /**
     * A valid cache is returned whatever code is passed; the argument is only used when a load is
     * needed.
     */
    suspend fun getOutfitModel(outfitCode: String): ViewResult<ViewOutfitModel> {
        mutex.withLock {
            this.outfitModel?.let {
                if (!isInvalidated) {
                    return ViewResult.Success(it)
                }
            }

            return getOutfit(outfitCode)
        }
    }

    /**
     * A "coming_soon" badge adds 0; otherwise the selected size's price is used, else the
     * product's, each taking the sale price when on sale. Example: a coming-soon item at 50 plus
     * an item whose selected size is on sale at 30 totals 30.0.
     */
    fun getOutfitTotalPrice(outfitItemViewModels: List<ViewOutfitItem>): Double {
        var total = 0.0

        outfitItemViewModels.forEach {
            val currentSizeViewModel: ViewProductSize? = it.selectedSize
            total += if (it.item.product.badgeCode.orEmpty() == "coming_soon") {
                0.0
            } else if (currentSizeViewModel != null) {
                if (currentSizeViewModel.isSale) {
                    currentSizeViewModel.displaySalePrice
                } else {
                    currentSizeViewModel.displayPrice
                }
            } else if (it.item.product.isSale) {
                it.item.product.displaySalePrice
            } else {
                it.item.product.displayPrice
            }
        }

        return total
    }

    /**
     * Outside the outfit page, productDetails must already be set; its sale price is narrowed to
     * Float for the PDP screen data.
     */
    suspend fun getScreenData(isAddedFromOutfitPage: Boolean = false): ViewResult<BaseTrackingScreenData> {
        if (!isAddedFromOutfitPage) {
            val productModel = productDetails!!

            return ViewResult.Success(
                PDPScreenData(
                    productModel.locationUrl,
                    productModel.pageTitle,
                    productModel.product.code,
                    productModel.product.salePrice.toFloat()
                )
            )
        }

        // Fails without loading when no outfit has been stored yet or the last load failed.
        if (outfitCode == null) {
            return ViewResult.Failure(RuntimeException("Outfit code is null"))
        }

        // Can trigger a full reload if the cache was invalidated.
        return when (val outfitResult = getOutfitModel(outfitCode!!)) {
            is ViewResult.Progress -> {
                ViewResult.Progress()
            }

            is ViewResult.Success -> {
                ViewResult.Success(
                    OutfitScreenData(
                        outfitResult.data.locationUrl,
                        outfitResult.data.pageTitle
                    )
                )
            }

            is ViewResult.Failure -> {
                return ViewResult.Failure(outfitResult.e)
            }
        }
    }

    suspend fun getWishlistItems(reload: Boolean = false): Result<WishlistItems> {
        return wishlistManager.getWishlist(reload)
    }

    /**
     * An empty outfit counts as only personalised; any non-personalised item returns false at
     * once.
     */
    fun isOnlyPersonalizedProducts(outfitModel: ViewOutfitModel): Boolean {
        if (outfitModel.outfitItems.isEmpty()) return true

        outfitModel.outfitItems.forEach {
            if (!it.item.isPersonalised) {
                return false
            }
        }

        return true
    }

    /**
     * Only sets the error flag, never clears it; items allowing stock subscription are never
     * flagged.
     */
    fun updateErrorStatusOutfitItems(listProducts: List<ViewOutfitItem>) {
        listProducts.forEach {
            if (it.selectedSize == null && !it.item.isStockSubscriptionAllowed) {
                it.isShowError = true
            }
        }
    }

    /**
     * Every item passed in must have a selected size; pairs are built only for sizes that do not
     * allow stock subscription.
     */
    private fun getProductSizePairs(listProducts: List<ViewOutfitItem>): List<Pair<ViewProduct, ViewProductSize>> {
        val result = mutableListOf<Pair<ViewProduct, ViewProductSize>>()
        listProducts.filter {
            !it.selectedSize!!.isStockSubscriptionAllowed
        }.forEach {
            result.add(
                Pair(it.item.product, it.selectedSize!!)
            )
        }
        return result
    }

    /**
     * Returns at once; the callbacks run when the request completes, and errors are silently
     * dropped when no errorCallback is given.
     */
    @SuppressLint("CheckResult")
    fun subscribeToProductForCustomer(
        productCode: String,
        successCallback: (Response<SubscribeResponse>) -> Unit,
        errorCallback: ((Throwable) -> Unit)? = null
    ) {
        val request = pdpApiService.subscribeToProductForCustomer(
            SubscribeToProductForCustomerRequest(productCode)
        )
        apiManager.makeRequest(
            request, DataListener(
                { response, _ -> successCallback(response) },
                { error, _ -> errorCallback?.invoke(error) }
            )
        )
    }

    @SuppressLint("CheckResult")
    fun subscribeToProductForGuest(
        productCode: String,
        email: String,
        successCallback: (Response<SubscribeResponse>) -> Unit,
        errorCallback: ((Throwable) -> Unit)? = null
    ) {
        val request = SubscribeToProductForGuestRequest(productCode, email)
        apiManager.makeRequest(
            pdpApiService.subscribeToProductForGuest(request),
            DataListener(
                { response, _ -> successCallback(response) },
                { error, _ ->
                    if (error is UnauthorizedApiException) {
                        // When no outfit code is stored, no unauthorized handling is done; the
                        // return URL is appPrefix, then "outfit-detail/", then the code, passed
                        // along with the guest email.
                        outfitCode?.let {
                            apiErrorHandler.handleUnauthorizedApiException(
                                error,
                                RouterHelper.createUrlFromPrefixUrl(
                                    appPrefix,
                                    RouterHelper.createUrlFromPrefixUrl("outfit-detail/", it.orEmpty())
                                ),
                                email
                            )
                        }
                    }
                    // Runs for every error, including unauthorized ones already handed to
                    // apiErrorHandler.
                    errorCallback?.invoke(error)
                }
            )
        )
    }

    private suspend fun getOutfit(outfitCode: String): ViewResult<ViewOutfitModel> {
        val outfitCodeFromUrl = URI(outfitCode).path
        val wishlistResult = wishlistManager.getWishlist(true)
        when (wishlistResult) {
            is Result.Success -> {
                // A preloaded response skips the network entirely and is consumed by
                // setOutfitModel.
                if (preloadedOutfitResponse != null) {
                    val mapper = OutfitModelMapper()
                    val outfit = mapper.map(preloadedOutfitResponse!!)
                    val outfitModel = outfit.toViewOutfitModel(wishlistResult.data, wishlistManager)
                    setOutfitModel(outfitModel, outfitCode)
                    return ViewResult.Success(outfitModel)
                }

                // Bridges the callback request to the suspending caller; each listener branch
                // resumes the continuation once, and the failure branch clears outfitCode.
                return suspendCoroutine { continuation ->
                    val request = outfitApiService.getOutfit(outfitCodeFromUrl!!)
                    apiManager.makeRequest(
                        request, DataListener(
                            { response, _ ->
                                val mapper = OutfitModelMapper()
                                val outfit = mapper.map(response.data)
                                val outfitModel =
                                    outfit.toViewOutfitModel(wishlistResult.data, wishlistManager)
                                setOutfitModel(outfitModel, outfitCode)
                                continuation.resume(
                                    ViewResult.Success(this@OutfitViewModel.outfitModel!!)
                                )
                            },
                            { error, _ ->
                                this@OutfitViewModel.outfitCode = null
                                continuation.resume(ViewResult.Failure(error))
                            }
                        )
                    )
                }
            }

            is Result.Failure -> {
                // Clearing the code makes later getScreenData calls from the outfit page fail
                // until a load succeeds.
                this.outfitCode = null
                return ViewResult.Failure(wishlistResult.e)
            }
        }
    }

    /**
     * Stores the model with the code it was loaded for, marks the cache valid and discards any
     * preloaded response.
     */
    private fun setOutfitModel(outfitModel: ViewOutfitModel, outfitCode: String) {
        this.outfitModel = outfitModel
        isInvalidated = false
        this.outfitCode = outfitCode
        this.preloadedOutfitResponse = null
    }
}

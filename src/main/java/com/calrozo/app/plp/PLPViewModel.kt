/*
 * Loads paged product listings from the API, combines each with the wishlist, and keeps the
 * accumulated products in memory so the screen can take them one page-sized slice at a time. A
 * request is built from a listing path plus query parameters. The path comes from the start URL or
 * from the most recently changed filter. The parameters come from active sorters, active filters,
 * the start URL's own query and the API page. getProductListing runs loads one at a time behind a
 * mutex and returns the cached listing unless it was invalidated or a reload was asked for.
 * increasePage moves the visible page forward and fetches the next API page early. Storing a
 * listing also fires tracking events and may record the single selected Age code.
 */
package com.calrozo.app.plp

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrozo.app.CalrozoApplication
import com.calrozo.app.R
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.data.cache.DataStoreManager
import com.calrozo.app.core.data.local.mapper.PromotionMapper
import com.calrozo.app.core.data.local.repository.PromotionRepository
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewPromotion
import com.calrozo.app.plp.data.api.PLPApiService
import com.calrozo.app.plp.data.api.response.NetworkProductListing
import com.calrozo.app.plp.data.mapper.ProductListingMapper
import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.plp.ui.model.ViewFilterItem
import com.calrozo.app.plp.ui.model.ViewProductListing
import com.calrozo.app.plp.ui.model.toViewProductListing
import com.calrozo.app.plp.util.PLPHelper
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.tracking.OpenPlpEvent
import com.calrozo.app.tracking.PLPScreenData
import com.calrozo.app.tracking.PageViewEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.tracking.ViewNoSearchResultsEvent
import com.calrozo.app.tracking.ViewSearchResultsEvent
import com.calrozo.app.tracking.dto.search.SearchInteractionTrackingDTO
import com.calrozo.app.tracking.dto.search.ViewSearchResultsTrackingDTO
import com.calrozo.app.wishlist.WishlistManager
import logging.Logger
import java.net.URI
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads run on the injected scope, while promotion and filter work runs on viewModelScope.
 * startProductListingUrl changes whenever all filters are cleared, and productPerPage is the
 * number of products shown per screen page.
 */
class PLPViewModel(
    private val scope: CoroutineScope,
    private val dataStoreManager: DataStoreManager,
    private val apiManager: ApiManager,
    private val plpApiService: PLPApiService,
    private val wishlistManager: WishlistManager,
    private val trackingManager: TrackingManager,
    private val errorHandler: ErrorHandler,
    private val recommendFiltersManager: RecommendFiltersManager,
    var startProductListingUrl: String,
    private var productPerPage: Int,
    private val promotionRepository: PromotionRepository,
    private val promotionMapper: PromotionMapper
) : ViewModel() {

    /**
     * The two sort keys are also kept out of the query copied from the start URL, so the sorter
     * state of the loaded listing decides sorting.
     */
    companion object {
        const val QUERY_PARAM_PAGE = "p"
        const val QUERY_PARAM_SORT_ORDER = "order"
        const val QUERY_PARAM_SORT_DIR = "dir"
    }

    /**
     * Set by a reload so that the next stored listing replaces the accumulated products instead of
     * being appended to them; setProductListing clears it.
     */
    private var dropProducts = false
    /**
     * Holds the Age item code when exactly one Age item is active, otherwise null.
     */
    private var filterCode: String? = null
    /**
     * Makes getProductListing fetch even though a listing is cached; set when paging goes past the
     * loaded products.
     */
    private var isInvalidated = false
    private var isLoadingNewPageInProgress = false
    private var isPlpOpenTracked = false
    /**
     * API page number of the last listing merged in; a listing carrying the same number is not
     * appended again.
     */
    private var loadedApiPage = 0
    /**
     * Used once by the next load in place of a network request, then cleared.
     */
    private var preloadedProductListing: NetworkProductListing? = null
    /**
     * Many methods check isInitialized first, because nothing is assigned until the first load
     * succeeds.
     */
    private lateinit var productListing: ViewProductListing

    /**
     * page counts screen pages of productPerPage products starting at 1; apiPage is the page sent
     * to the API as "p".
     */
    private var page = 1
    private var apiPage = 1

    /**
     * Guards getProductListing; increasePage also holds it during a preload, so a concurrent
     * getProductListing waits for that preload to finish.
     */
    private val mutex = Mutex()

    /**
     * Last filter passed to updateFilter, where null means no filter was changed; getUrl and
     * getQueryParams read it to pick the path and skip that filter's parameters.
     */
    private val _changedFilterFlow: MutableStateFlow<ViewFilter?> = MutableStateFlow(null)
    val changedFilterFlow: StateFlow<ViewFilter?> = _changedFilterFlow.asStateFlow()

    /**
     * Has no replay, so a promotion emitted while nothing collects is dropped.
     */
    private val _promotionFlow = MutableSharedFlow<ViewPromotion>()
    val promotionFlow: SharedFlow<ViewPromotion> = _promotionFlow.asSharedFlow()

    fun getAgeCode(): String = filterCode ?: ""

    /**
     * Returns the cached listing when one is loaded, not invalidated, and neither a reload nor a
     * clear is asked for; otherwise it turns the callback-based loadProductListing into a
     * suspending result.
     */
    suspend fun getProductListing(
        reload: Boolean = false,
        clearAllFilters: Boolean = false
    ): ViewResult<ViewProductListing> {
        mutex.withLock {
            if (::productListing.isInitialized && !isInvalidated && !reload && !clearAllFilters) {
                return ViewResult.Success(productListing)
            }

            // A reload starts again from the first screen and API page, and the fetched products
            // replace the accumulated ones.
            if (reload) {
                dropProducts = true
                page = 1
                apiPage = 1
            }

            // The mutex stays locked until one of the two callbacks resumes the continuation; both
            // are passed, so both success and failure release the caller.
            return suspendCoroutine { continuation ->
                loadProductListing(
                    {
                        continuation.resume(ViewResult.Success(it))
                    },
                    {
                        continuation.resume(ViewResult.Failure(it))
                    },
                    clearAllFilters
                )
            }
        }
    }

    /**
     * Picks the listing path and query parameters, reads the wishlist, then stores either the
     * preloaded listing or a freshly fetched one through setProductListing before calling
     * successCallback.
     */
    @SuppressLint("CheckResult")
    private fun loadProductListing(
        successCallback: (ViewProductListing) -> Unit,
        errorCallback: ((Throwable) -> Unit)? = null,
        clearAllFilters: Boolean = false,
        isLoadNewPage: Boolean = false
    ) {
        // Clearing uses the clearFiltersUrl of the current listing, or the start URL before the
        // first load. Otherwise getUrl picks the changed filter's URL or the start URL.
        val baseProductListing = if (clearAllFilters) {
            if (::productListing.isInitialized) {
                getProductListingPath(productListing.clearFiltersUrl)
            } else {
                startProductListingUrl
            }
        } else {
            getUrl()
        }

        if (clearAllFilters) {
            val clearFilterUrl = if (::productListing.isInitialized) {
                productListing.clearFiltersUrl
            } else {
                RouterHelper.createUrlFromPrefixUrl(
                    CalrozoApplication.instance?.resources?.getString(R.string.deeplink_prefix)
                        ?: "app://", baseProductListing
                )
            }
            startProductListingUrl = clearFilterUrl
        }

        // Checkbox parameters are added last, so they overwrite a key of the same name from
        // getQueryParams.
        val params = mutableMapOf<String, String>()
        params.putAll(getQueryParams(baseProductListing, clearAllFilters))
        if (!clearAllFilters) {
            params.putAll(getQueryParamsForCheckboxFilter())
        }

        if (::productListing.isInitialized) {
            Log.d("PLP", "LOAD PLP WITH URL: $baseProductListing AND PARAMS: $params")
        } else {
            Log.d("PLP", "INIT LOAD PLP WITH URL: $baseProductListing AND PARAMS: $params")
        }

        // The wishlist is read first because both branches need its items when mapping products to
        // view models.
        scope.launch {
            when (val result = wishlistManager.getWishlist(true)) {
                is Result.Success -> {
                    val wishlistItems = result.data
                    // A preloaded listing skips the network, and with it the clear-all filter
                    // reset and the saving of recommended filters.
                    if (preloadedProductListing != null) {
                        setProductListing(
                            ProductListingMapper().map(preloadedProductListing!!)
                                .toViewProductListing(wishlistItems, wishlistManager),
                            isLoadNewPage
                        )
                        isInvalidated = false

                        preloadedProductListing = null
                        successCallback(productListing)
                    } else {
                        apiManager.makeRequest(
                            plpApiService.getProductListing(baseProductListing, params),
                            DataListener(
                                { response, _ ->
                                    scope.launch {
                                        // The listener callback is not a suspending context, so
                                        // mapping and saving are launched again on scope.
                                        val mappedListing = ProductListingMapper().map(response.data)
                                        // After a clear-all, every filter is shown as inactive
                                        // whatever the response says.
                                        if (clearAllFilters) {
                                            for (filter in mappedListing.filters) {
                                                filter.isActive = false
                                            }
                                        }
                                        recommendFiltersManager.saveRecommendFilters(mappedListing.recommendFilters)
                                        setProductListing(
                                            mappedListing.toViewProductListing(wishlistItems, wishlistManager),
                                            isLoadNewPage
                                        )
                                        successCallback(productListing)
                                    }
                                },
                                { error, _ ->
                                    errorCallback?.invoke(error)
                                }
                            )
                        )
                    }
                }

                is Result.Failure -> {
                    // A failed wishlist read aborts the load and reaches the caller through
                    // errorCallback.
                    errorCallback?.invoke(result.e)
                }
            }
        }
    }

    /**
     * Sets filterCode only when exactly one Age item is active; two active items give null. With
     * no Age filter present it returns early and filterCode stays as it was.
     */
    private fun preloadFilter(productListing: ViewProductListing) {
        val selectedAge =
            productListing.filters.firstOrNull { it.name == "Age" }.let { ageFilter ->
                ageFilter ?: return
                val selectedList = ageFilter.items.filter { it.isActive && ageFilter.name == "Age" }
                selectedList.map { it.code }.toList()
            }

        filterCode = if (selectedAge.size == 1) selectedAge.first() else null
    }

    /**
     * Same selection as preloadFilter, but on the network model, so filterCode can be set from a
     * listing before it is mapped.
     */
    fun preloadNetwokFilter(productListing: NetworkProductListing) {
        val selectedAge =
            productListing.filters.firstOrNull { it.name == "Age" }.let { ageFilter ->
                ageFilter ?: return
                val selectedList = ageFilter.items.filter { it.isActive && ageFilter.name == "Age" }
                selectedList.map { it.code }.toList()
            }

        filterCode = if (selectedAge.size == 1) selectedAge.first() else null
    }

    /**
     * Example: 60 products from API page 1 are loaded and page 2 arrives with 60 more, giving 120
     * products and loadedApiPage 2. If the incoming page number equals loadedApiPage, the incoming
     * products are kept as they are.
     */
    private fun setProductListing(productListing: ViewProductListing, isLoadNewPage: Boolean = false) {
        if (loadedApiPage != productListing.page) {
            // Append the new page to the products already loaded, unless they are to be dropped
            val products: MutableList<ViewProduct> = if (this::productListing.isInitialized && !dropProducts) {
                // Products are appended in place to the list of the existing listing, which then
                // becomes the list of the incoming one.
                this.productListing.products
            } else {
                mutableListOf()
            }
            products.addAll(productListing.products)
            productListing.products = products

            loadedApiPage = productListing.page
        }

        // Clearing these lets the next getProductListing serve the cache and lets tracking fire
        // for the new listing.
        isInvalidated = false
        isPlpOpenTracked = false
        dropProducts = false

        // When a new page is loaded, only products and page are copied into the existing object,
        // so its filters and sorters stay; otherwise the whole listing is replaced.
        if (isLoadNewPage && this::productListing.isInitialized) {
            this.productListing.products = productListing.products
            this.productListing.page = productListing.page
        } else {
            this.productListing = productListing
        }

        trackOpenPLP(productListing)

        // filterCode is only derived from the listing while it is empty; saveFilter can set it
        // directly.
        if (filterCode.isNullOrEmpty()) {
            preloadFilter(productListing)
        }
    }

    /**
     * Fetches the promotion by code, stores the response in the repository, then emits the mapped
     * model on promotionFlow; failures go to errorHandler.
     */
    private fun requestAndInsertFreeProductPopupDetails(promotionCode: String) {
        viewModelScope.launch {
            apiManager.makeRequest(
                plpApiService.getProductPromotion(promotionCode),
                DataListener(
                    { response, _ ->
                        viewModelScope.launch {
                            promotionRepository.insert(response.data)
                            _promotionFlow.emit(promotionMapper.mapPromotionResponseToModel(response.data))
                        }
                    },
                    { error, _ ->
                        errorHandler.handleError(error)
                    }
                )
            )
        }
    }

    /**
     * Hands the screen the first page times productPerPage products, or all of them on the last
     * page. Example: productPerPage 20, page 2, apiPage 1, pageCount 3 and 60 products give the
     * first 40 products and false.
     */
    fun getProducts(
        successCallback: (products: List<ViewProduct>, isOnLastPage: Boolean) -> Unit,
        errorCallback: ((Throwable) -> Unit)? = null
    ) {
        scope.launch {
            when (val result = getProductListing()) {
                is ViewResult.Progress -> {}

                is ViewResult.Success -> {
                    val listing = result.data
                    // Last page means the final API page is loaded (a pageCount of 0 counts as one
                    // page) and the screen pages cover every product. Example: apiPage 3 of 3,
                    // page 3, 50 products gives 60 >= 50, true.
                    val isOnLastPage =
                        (apiPage == listing.pageCount || listing.pageCount == 0) && productPerPage * page >= listing.products.size
                    val offset = if (isOnLastPage) {
                        listing.products.size
                    } else page * productPerPage
                    successCallback(listing.products.slice(0 until offset), isOnLastPage)
                }

                is ViewResult.Failure -> {
                    errorCallback?.invoke(result.e)
                }
            }
        }
    }

    /**
     * Emits the filter first, then swaps the filter of the same name into a copy of the listing; a
     * non-null filter needs productListing to be loaded already.
     */
    fun updateFilter(filter: ViewFilter?) {
        viewModelScope.launch(Dispatchers.IO) {
            _changedFilterFlow.emit(filter)
            if (filter != null) {
                val filtersMutableList = mutableListOf<ViewFilter>()
                filtersMutableList.addAll(productListing.filters)
                val index = filtersMutableList.indexOfFirst { it.name == filter.name }
                filtersMutableList[index] = filter
                // Replacing the reference means the cached listing returned by getProductListing
                // carries the updated filter.
                productListing = productListing.copy(filters = filtersMutableList)
            }
        }
    }

    /**
     * Example with productPerPage 20, pageCount 3, apiPage 1 and 60 products. Page 3 is the last
     * full page, so the next API page is preloaded. A move to page 4 while that preload runs only
     * invalidates the model; if no preload runs, apiPage is increased and the next
     * getProductListing fetches.
     */
    fun increasePage() {
        page++
        if (!::productListing.isInitialized) return
        if (apiPage >= productListing.pageCount) return
        if ((page * productPerPage) > productListing.products.size) {
            invalidateModel()
            if (isLoadingNewPageInProgress) {
                return
            }
            apiPage++
        } else if (((page + 1) * productPerPage) > productListing.products.size) {
            // Preload the next API page before the user reaches its end
            isLoadingNewPageInProgress = true
            apiPage++
            isPlpOpenTracked = false
            // The lock is taken inside the launched coroutine, so increasePage returns before it;
            // it is released in either callback.
            scope.launch {
                mutex.lock()
                // isLoadNewPage is true, so only the products and page of the stored listing
                // change.
                loadProductListing(
                    {
                        mutex.unlock()
                        isLoadingNewPageInProgress = false
                    },
                    {
                        mutex.unlock()
                        isLoadingNewPageInProgress = false
                    },
                    false,
                    true
                )
            }
        }
    }

    fun isEmptyFilter(): Boolean = changedFilterFlow.value == null

    fun isProductListingInit(): Boolean = !::productListing.isInitialized

    fun getScreenData(productListing: ViewProductListing): PLPScreenData {
        return PLPHelper.getScreenData(productListing)
    }

    /**
     * A repository result of null or false both count as missing, which triggers the fetch and
     * insert.
     */
    fun promotionExists(code: String) {
        viewModelScope.launch {
            if (promotionRepository.getPromotionByCode(code) != true) {
                requestAndInsertFreeProductPopupDetails(code)
            }
        }
    }

    /**
     * Makes the next getProductListing fetch and lets the open event be tracked again.
     */
    private fun invalidateModel() {
        isPlpOpenTracked = false
        isInvalidated = true
    }

    /**
     * An active changed filter uses the URL of its single active item (at any depth), falling back
     * to the filter's own URL; an inactive one uses its URL; no change uses the start URL.
     */
    private fun getUrl(): String {
        val changedItemFlow = changedFilterFlow.value

        val startUrl = if (changedItemFlow != null) {
            if (changedItemFlow.isActive) {
                getActiveItemUrl(changedItemFlow.items) ?: changedItemFlow.url
            } else {
                changedItemFlow.url
            }
        } else {
            startProductListingUrl
        }

        return getProductListingPath(startUrl)
    }

    /**
     * Reads the URL's path through java.net.URI, which throws on a malformed URL, and cuts it at
     * an offset taken from where "product-listing" occurs. If that text is absent, indexOf gives
     * -1 and only the first character is dropped.
     */
    private fun getProductListingPath(productListingUrl: String): String {
        val productListingUri = URI(productListingUrl)
        val path = productListingUri.path

        return path.substring(productListingUri.path.indexOf("product-listing") + 2)
    }

    /**
     * Follows a chain in which exactly one item is active at each level and returns the URL of the
     * deepest one. Example: one active item whose single active child has no active children gives
     * that child's URL; two active items at any level give null.
     */
    private fun getActiveItemUrl(items: List<ViewFilterItem>): String? {
        val activeList = items.filter { it.isActive }
        return if (activeList.size == 1) {
            if (activeList[0].items.filter { it.isActive }.isEmpty()) {
                activeList[0].url
            } else {
                if (activeList[0].items.filter { it.isActive }.size == 1) {
                    getActiveItemUrl(activeList[0].items)
                } else {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Builds the query in order: non-default sorter, then grouped filter values, then keys from
     * the start URL, then the page; a later step overwrites an earlier key of the same name.
     */
    private fun getQueryParams(baseUrl: String, clearAllFilters: Boolean = false): Map<String, String> {
        val queryMap = mutableMapOf<String, String>()
        val defaultListParams = mutableListOf<String>()

        if (::productListing.isInitialized) {
            for (sorter in productListing.sorters) {
                // Only an active sorter that differs from the default code or direction is sent;
                // if several qualify, the last one wins.
                if (sorter.isActive &&
                    (sorter.code != productListing.defaultSorterCode || sorter.directory != productListing.defaultSorterDirectory)
                ) {
                    queryMap[QUERY_PARAM_SORT_DIR] = sorter.directory
                    queryMap[QUERY_PARAM_SORT_ORDER] = sorter.code
                }
            }

            // Gathers every filter's parameter name, so keys that filters own are not copied from
            // the start URL after the first load.
            for (filter in productListing.filters) {
                if (!defaultListParams.contains(filter.queryParameter)) {
                    defaultListParams.add(filter.queryParameter)
                }
            }

            val filterQueryMap = mutableMapOf<String, MutableList<String>>()
            if (!clearAllFilters) {
                val changedFilter = changedFilterFlow.value
                for (filter in productListing.filters) {
                    // A changed filter resolved to a single active item URL is already encoded in
                    // the path by getUrl, so its values are not repeated in the query.
                    if (changedFilter != null && filter == changedFilter && changedFilter.isActive && getActiveItemUrl(changedFilter.items) != null) {
                        continue
                    }

                    if (filter.isActive) {
                        val currentLink = getActiveItemUrl(filter.items)
                        if (currentLink != null) {
                            // A filter whose single active link resolves to the current base path
                            // is likewise already in the path.
                            if (getProductListingPath(currentLink) == baseUrl) {
                                continue
                            }
                        }

                        if (!filterQueryMap.containsKey(filter.queryParameter)) {
                            filterQueryMap[filter.queryParameter] = mutableListOf()
                        }
                        // Filters that share a parameter name merge their values under one key.
                        filterQueryMap[filter.queryParameter]?.addAll(getQueryValues(filter, filter.items))
                    }
                }

                for ((key, value) in filterQueryMap) {
                    if (value.isNotEmpty()) {
                        val newValue = sortListQuery(value)
                        queryMap[key] = newValue
                    }
                }
            }
        }

        // Before the first load every start URL key is copied; after it, only keys that belong to
        // no filter and are not sort keys.
        val startUri = Uri.parse(startProductListingUrl)
        startUri.queryParameterNames.forEach { key ->
            if (::productListing.isInitialized) {
                if ((defaultListParams + listOf(QUERY_PARAM_SORT_DIR, QUERY_PARAM_SORT_ORDER)).contains(key).not()) {
                    queryMap[key] = startUri.getQueryParameter(key).toString()
                }
            } else {
                queryMap[key] = startUri.getQueryParameter(key).toString()
            }
        }

        // The page parameter is left out for the first API page.
        if (apiPage > 1) {
            queryMap[QUERY_PARAM_PAGE] = apiPage.toString()
        }

        return queryMap.toMap()
    }

    /**
     * Only a visible, active checkbox filter counts, and only its first item is read.
     */
    private fun getQueryParamsForCheckboxFilter(): Map<String, String> {
        val queryMap = mutableMapOf<String, String>()

        val changedFilter = changedFilterFlow.value
        if (changedFilter?.type == "checkbox") {
            if (changedFilter.isActive && changedFilter.isVisible) {
                if (changedFilter.queryParameter.isNotEmpty()
                    && changedFilter.items.isNotEmpty()
                    && changedFilter.items[0].isActive
                ) {
                    queryMap[changedFilter.queryParameter] = changedFilter.items[0].queryValue
                }
            }
        }

        return queryMap
    }

    /**
     * Collects the query values of active items, descending through active children until a level
     * has none active. A price_range filter marks every item active at each level it visits, and
     * this change stays in the listing model.
     */
    private fun getQueryValues(filter: ViewFilter, items: List<ViewFilterItem>): List<String> {
        val queryList = mutableListOf<String>()

        if (filter.type == "price_range" && filter.isActive) {
            items.forEach { it.isActive = true }
        }

        for (item in items.filter { it.isActive }) {
            val activeChildren = item.items.filter { it.isActive }
            if (activeChildren.isNotEmpty()) {
                for (child in activeChildren) {
                    val childQuery = getQueryValues(filter, child.items)
                    if (childQuery.isNotEmpty()) {
                        queryList.addAll(childQuery)
                    } else {
                        queryList.add(child.queryValue)
                    }
                }
            } else {
                queryList.add(item.queryValue)
            }
        }
        return queryList
    }

    /**
     * Example: ["12", "3", "b", "a"] becomes "3-12" plus "a-b", joined with no separator as
     * "3-12a-b"; with only strings, the number part is empty.
     */
    private fun sortListQuery(filterQuery: List<String>): String {
        val newFilterQuery = mutableListOf<String>()

        val numbers = mutableListOf<Int>()
        val stringsSorted = mutableListOf<String>()

        for (item in filterQuery) {
            val number = item.toIntOrNull()
            if (number != null) {
                numbers += number
            } else {
                stringsSorted += item
            }
        }

        newFilterQuery.add(numbers.sorted().joinToString("-"))
        newFilterQuery.add(stringsSorted.sorted().joinToString("-"))

        return newFilterQuery.joinToString("")
    }

    /**
     * Any non-null filter writes its active Age codes to the data store, which is an empty list
     * for a filter not named "Age"; filterCode is set only when exactly one code is selected.
     */
    fun saveFilter(filter: ViewFilter?) {
        if (filter != null) {
            val selectedAge = filter.items.filter { it.isActive && filter.name == "Age" }.map { it.code }.toList()
            filterCode = if (selectedAge.size == 1) selectedAge.first() else null

            viewModelScope.launch {
                dataStoreManager.saveStringList(DataStoreManager.AGE_FILTER, selectedAge)
            }
        }
    }

    /**
     * Resets only the screen page; apiPage and the loaded products stay.
     */
    fun setFirstPage() {
        page = 1
    }

    fun setPreloadedProductListing(productListing: NetworkProductListing) {
        preloadedProductListing = productListing
    }

    fun setProductListingUrl(url: String) {
        startProductListingUrl = url
    }

    fun setProductPerPage(productPerPage: Int) {
        this.productPerPage = productPerPage
    }

    /**
     * Tracks once per stored listing unless forced; setProductListing, invalidateModel and the
     * preload in increasePage clear the flag.
     */
    fun trackOpenPLP(
        productListing: ViewProductListing,
        forceTrackEvent: Boolean = false,
        trackOnlyPageView: Boolean = false
    ) {
        if (!isPlpOpenTracked || forceTrackEvent) {
            isPlpOpenTracked = true
            val screenData = getScreenData(productListing)
            trackingManager.trackEvent(event = PageViewEvent(), trackingScreenData = screenData)
            if (trackOnlyPageView.not()) {
                runCatching {
                    // Only the products of the last loaded API page are reported
                    val startIndex = (loadedApiPage - 1) * 60
                    val lastIndex = productListing.products.size
                    val currentViewProducts = productListing.products.subList(startIndex, lastIndex)

                    trackingManager.trackEvent(
                        event = OpenPlpEvent(productListing, currentViewProducts, startIndex),
                        trackingScreenData = screenData
                    )

                    // Search events are sent only for listings with a search query: a results
                    // event when products were found, otherwise a no-results event.
                    val query = productListing.searchQuery
                    val productsCount = productListing.productsCount

                    if (!query.isNullOrEmpty()) {
                        if (productsCount > 0) {
                            trackingManager.trackEvent(
                                event = ViewSearchResultsEvent(
                                    query,
                                    "product",
                                    ViewSearchResultsTrackingDTO.Location.RESULTS_PAGE,
                                    productsCount,
                                    null,
                                    null
                                )
                            )
                        } else {
                            trackingManager.trackEvent(
                                event = ViewNoSearchResultsEvent(
                                    query,
                                    SearchInteractionTrackingDTO.InteractionType.NO_RESULTS,
                                    SearchInteractionTrackingDTO.Location.RESULTS_PAGE
                                )
                            )
                        }
                    }
                }.onFailure { e ->
                    Logger.error("Error trackOpenPLP: $e")
                }
            }
        }
    }
}

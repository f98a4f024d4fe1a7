/*
 * Keeps a cached copy of the wishlist items and a running item count, and wraps the repository's
 * add, remove and fetch calls so that each success updates the count and sends tracking events.
 * getWishlist serves the cache under a mutex and goes to the repository when nothing is cached, a
 * reload is asked for, or the cache was marked invalid. Any change of the count, from a mutation
 * result or from the customer flow, marks the cache invalid, starts a background refetch and
 * pushes the new count to two flows. Background work runs in a private IO scope.
 */
package com.calrozo.app.wishlist

import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.pdp.domain.model.Product
import com.calrozo.app.pdp.domain.model.ProductSize
import com.calrozo.app.tracking.AddProductToWishlistEvent
import com.calrozo.app.tracking.RemoveProductFromWishlistEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.tracking.WishlistUpdateEvent
import com.calrozo.app.wishlist.data.repository.WishlistRepository
import com.calrozo.app.wishlist.domain.dto.WishlistProductDTO
import com.calrozo.app.wishlist.domain.model.Wishlist
import com.calrozo.app.wishlist.domain.model.WishlistItem
import com.calrozo.app.wishlist.domain.model.WishlistItems

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class WishlistManager(
    private val wishlistRepository: WishlistRepository,
    customerManager: CustomerManager,
    private val trackingManager: TrackingManager,
    private val errorHandler: ErrorHandler
) : WishlistProductChecker {

    /**
     * Taken only by getWishlist, so at most one fetch runs at a time; the other methods read and
     * write the fields without it.
     */
    private val mutex = Mutex()

    /**
     * Set by invalidateWishlist and cleared by setWishlist after a successful fetch; while true,
     * the next getWishlist fetches instead of returning the cache.
     */
    private var isInvalidated = false

    /**
     * Counts invalidations, so a load can tell whether the count changed while it was running.
     */
    private var invalidationCount = 0

    /**
     * Null until the first successful fetch, so the first getWishlist call always reaches the
     * repository.
     */
    private var wishlistItems: WishlistItems? = null

    /**
     * Last count pushed to the flows; setWishlistItemsQuantity compares against it, so an
     * unchanged count neither emits nor invalidates.
     */
    private var itemsQuantity: Quantity = Quantity(0)

    /**
     * replay = 1 hands a late collector the latest count at once, while wishlistFlow has no
     * replay, so its collectors see only lists emitted after they start.
     */
    private val mutableWishlistItemsQuantityFlow = MutableSharedFlow<Quantity>(replay = 1)
    private val wishlistFlow = MutableSharedFlow<WishlistItems>()

    /*
    Note that acting on stateflow lets you check the quantity
    as soon as it is subscribed to, and not only when the quantity changes
    (stateflow holds the state)
     */
    private val _wishlistItemsQuantityFlow = MutableStateFlow(Quantity(0))

    val wishlistItemsQuantityFlow: Flow<Quantity> get() = mutableWishlistItemsQuantityFlow

    val wishlistItemsQuantityStateFlow: StateFlow<Quantity> = _wishlistItemsQuantityFlow.asStateFlow()

    val wishlistFLow: Flow<WishlistItems> get() = wishlistFlow


    private val coroutineScope = CoroutineScope(Dispatchers.IO)


    /**
     * Loads the wishlist once, then collects customer updates; each customer count goes through
     * setWishlistItemsQuantity, so a count that differs from the stored one triggers a refetch.
     */
    init {
        coroutineScope.launch {
            //TODO: should it be preloaded now or in the background?
            getWishlist()

            customerManager.customerFlow.collect {
                setWishlistItemsQuantity(it.counts.wishlistItemsQuantity)
            }
        }
    }


    /**
     * Launches the refetch instead of calling getWishlist because the mutex is not reentrant; when
     * called from inside getWishlist, the launched call waits until the lock is released and then
     * returns the cache unless another invalidation arrived meanwhile.
     */
    private fun invalidateWishlist() {
        isInvalidated = true
        invalidationCount++
        coroutineScope.launch {
            getWishlist()
        }
    }

    /**
     * Passing false keeps the count taken from the fetched list from invalidating the list it came
     * from; an equal list emits nothing, but isInvalidated is cleared either way.
     */
    private fun setWishlist(wishlistItems: WishlistItems) {
        isInvalidated = false
        if (this.wishlistItems != wishlistItems) {
            this.wishlistItems = wishlistItems
            setWishlistItemsQuantity(Quantity(wishlistItems.items.size), false)
            coroutineScope.launch { wishlistFlow.emit(wishlistItems) }
        }
    }


    /**
     * Events go out only when the wishlist has a recommendEncodedWishlistId, and each add event is
     * followed by an update event, so adding three items sends six events.
     */
    private fun trackAddToWishlistEvent(
        it: Wishlist,
        addedItem: WishlistItem,
        input: String
    ) {
        if (it.recommendEncodedWishlistId != null) {
            trackingManager.trackEvent(
                AddProductToWishlistEvent(
                    it.recommendEncodedWishlistId,
                    addedItem,
                    input
                )
            )
            trackWishlistUpdateEvent(it)
        }
    }

    private fun trackRemoveFromWishlistEvent(it: Wishlist, removedItem: WishlistItem) {
        if (it.recommendEncodedWishlistId != null) {
            trackingManager.trackEvent(
                RemoveProductFromWishlistEvent(
                    it.recommendEncodedWishlistId,
                    removedItem
                )
            )
            trackWishlistUpdateEvent(it)
        }
    }

    private fun trackWishlistUpdateEvent(it: Wishlist) {
        if (it.recommendEncodedWishlistId != null) {
            trackingManager.trackEvent(
                WishlistUpdateEvent(it.recommendEncodedWishlistId)
            )
        } else {
            errorHandler.handleError(
                RuntimeException(
                    "Wishlist recommendEncodedWishlistId field is null"
                )
            )
        }
    }

    suspend fun addProductToWishlist(wishlistProductDTO: WishlistProductDTO): Result<Wishlist> {
        return wishlistRepository.addProductToWishlist(wishlistProductDTO.variationProductCode)
            .apply {
                // Only the first added item is tracked, even if the repository reports more.
                if (this is Result.Success) data.let {
                    setWishlistItemsQuantity(Quantity(it.itemsQuantity))

                    if (it.addedItems.isNotEmpty()) {
                        trackAddToWishlistEvent(
                            it,
                            it.addedItems.first(),
                            ""
                        )
                    }
                }
            }
    }


    suspend fun addProductsToWishlist(wishlistProductDTOs: List<WishlistProductDTO>): Result<Wishlist> =
        wishlistRepository.addProductsToWishlist(wishlistProductDTOs.map { it.variationProductCode })
            .apply {
                if (this is Result.Success) data.let {
                    setWishlistItemsQuantity(Quantity(it.itemsQuantity))

                    // Every added item gets its own add event plus an update event.
                    it.addedItems.forEach { addedItem ->
                        trackAddToWishlistEvent(it, addedItem, "")
                    }
                }
            }

    suspend fun getWishlist(reload: Boolean = false): Result<WishlistItems> =
        mutex.withLock {
            val wishlistItems = wishlistItems
            if (wishlistItems == null || isInvalidated || reload) {
                if (reload) invalidateWishlist()
                // Read after the reload's own invalidation, so only invalidations arriving during
                // the fetch count; for example, if the counter is 5 at fetch time and a customer
                // update raises it to 6 mid-fetch, the fresh list stays marked invalid and the
                // next call refetches.
                val invalidationsAtFetch = invalidationCount
                // A failed fetch leaves the cache and isInvalidated untouched and returns the
                // failure as is.
                wishlistRepository.getWishlistItems().apply {
                    if (this is Result.Success) data.let {
                        setWishlist(it)
                        if (invalidationCount != invalidationsAtFetch) isInvalidated = true
                    }
                }
            } else Result.Success(wishlistItems)
        }


    /*
    * Checks whether a product or a size is in the wishlist's items
    * depending on the availability of a provided productSize
     */
    override fun isProductAddedToWishlist(
        wishlistItems: WishlistItems,
        product: Product,
        productSize: ProductSize?
    ): Boolean {
        // With a size, it matches the size code against each item's addedProduct; without one, it
        // matches master product codes; it returns on the first match and gives false for an empty
        // list.
        val isAdded: Boolean
        if (productSize != null) {
            for (wis in wishlistItems.items) {
                if (productSize.code == wis.addedProduct.code) {
                    isAdded = true
                    return isAdded
                }
            }
        } else {
            for (wis in wishlistItems.items) {
                if (wis.product.code == product.code) {
                    isAdded = true
                    return isAdded
                }
            }
        }
        return false
    }


    /**
     * Loads the wishlist first; if that fails, the repository is never asked to remove anything
     * and the load's exception is returned in a new Failure.
     */
    suspend fun removeAllProductsFromWishlist(): Result<Wishlist> =
        when (val wishlistResult = getWishlist()) {
            is Result.Success ->
                wishlistRepository.removeAllProductsFromWishlist().apply {
                    if (this is Result.Success) data.let {
                        setWishlistItemsQuantity(
                            Quantity(
                                it.itemsQuantity
                            )
                        )

                        it.removedItems.forEach { removedItem ->
                            trackRemoveFromWishlistEvent(it, removedItem)
                        }
                    }
                }
            is Result.Failure -> Result.Failure(wishlistResult.e)
        }

    suspend fun removeMasterProductFromWishlist(productCode: String): Result<Wishlist> =
        wishlistRepository.removeMasterProductFromWishlist(productCode).apply {
            if (this is Result.Success) data.let {
                setWishlistItemsQuantity(Quantity(it.itemsQuantity))

                // Only the first removed item is tracked.
                if (it.removedItems.isNotEmpty())
                    trackRemoveFromWishlistEvent(it, it.removedItems.first())
            }
        }

    suspend fun removeProductFromWishlist(wishlistProductDTO: WishlistProductDTO): Result<Wishlist> =
        wishlistRepository.removeProductFromWishlist(wishlistProductDTO.variationProductCode)
            .apply {
                if (this is Result.Success) data.let {
                    setWishlistItemsQuantity(
                        Quantity(it.itemsQuantity)
                    )

                    // Same single-item tracking as removeMasterProductFromWishlist.
                    if (it.removedItems.isNotEmpty())
                        trackRemoveFromWishlistEvent(it, it.removedItems.first())
                }
            }


    /**
     * Example: the stored count is 3 and the repository reports 4, so the cache is invalidated, a
     * refetch starts and both flows receive 4; when the refetch returns four items, setWishlist
     * passes 4 again, which matches and does nothing.
     */
    fun setWishlistItemsQuantity(
        quantity: Quantity,
        wishlistInvalidate: Boolean = true
    ) {
        if (itemsQuantity != quantity) {
            if (wishlistInvalidate) invalidateWishlist()
            itemsQuantity = quantity
            // Emitting happens in a launched coroutine because this function is not suspending and
            // is called from non-suspending code such as setWishlist.
            coroutineScope.launch {
                mutableWishlistItemsQuantityFlow.emit(quantity)
                _wishlistItemsQuantityFlow.emit(quantity)
            }
        }
    }
}

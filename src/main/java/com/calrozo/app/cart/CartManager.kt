/*
 * Keeps an in-memory copy of the cart and publishes it through replaying shared flows: item count,
 * version, item list and the whole cart, plus a non-replaying stream of related products. Add and
 * delete calls go to the repository, and only on success do they refresh every cached flow and
 * send tracking events. The item count also follows the customer flow that the init block
 * collects. Count reads return the cached value unless it has been invalidated, in which case it
 * is reloaded under the mutex. Flow emissions are launched on the IO scope, so setters return
 * before subscribers see the new value.
 */
package com.calrozo.app.cart

import com.calrozo.app.cart.data.api.response.RelatedProducts
import com.calrozo.app.cart.data.repository.CartRepository
import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.cart.domain.model.CartData
import com.calrozo.app.cart.domain.model.CartItem
import com.calrozo.app.cart.domain.model.ProductConfig
import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.domain.usecase.GetCustomerFlowUseCase
import com.calrozo.app.tracking.AddProductToCartEvent
import com.calrozo.app.tracking.BaseTrackingScreenData
import com.calrozo.app.tracking.CartUpdateEvent
import com.calrozo.app.tracking.RemoveProductFromCartEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.tracking.exception.TrackingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CartManager(
    private val cartRepository: CartRepository,
    getCustomerFlowUseCase: GetCustomerFlowUseCase,
    private val trackingManager: TrackingManager,
    private val errorHandler: ErrorHandler
) {
    // When set, the cached quantity is stale and has to be reloaded from the repository.
    private var isInvalidated = false
    /**
     * Only getCartItemsQuantity takes this lock; setCartItemsQuantity and
     * invalidateAndLoadCartQuantity write their fields without it.
     */
    private val mutex = Mutex()
    /**
     * Compared in setCartItemsQuantity so that setting an equal count emits nothing.
     */
    private var cartItemsQuantity = Quantity(0)
    /**
     * replay = 1 lets late collectors get the latest value, and the delete methods read the replay
     * caches to check that cart data has arrived.
     */
    private val cartItemsQuantityFlow = MutableSharedFlow<Quantity>(replay = 1)
    private val cartItemsVersionFlow = MutableSharedFlow<String>(replay = 1)
    private val cartItemsFlow = MutableSharedFlow<List<CartItem>>(replay = 1)
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Without replay or buffer, values emitted while nobody collects are dropped, and emit
     * suspends the caller until current collectors have received it.
     */
    private val _relatedProducts = MutableSharedFlow<List<RelatedProducts>>()


    /**
     * Every non-null customer overwrites the cached count and clears the invalidation flag.
     */
    init {
        coroutineScope.launch {
            getCustomerFlowUseCase().filterNotNull().collect {
                setCartItemsQuantity(it.counts.cartItemsQuantity)
            }
        }
    }

    private fun getCartItemsFlow(): Flow<List<CartItem>> = cartItemsFlow

    private fun getCartVersionFlow(): Flow<String> = cartItemsVersionFlow

    /**
     * Returns the launched Job without waiting for it, so separate setter launches may complete in
     * any order.
     */
    private fun setCartItems(listCardItem: List<CartItem>): Job {
        return coroutineScope.launch {
            cartItemsFlow.emit(listCardItem)
        }
    }

    private fun setCartVersion(version: String): Job {
        return coroutineScope.launch {
            cartItemsVersionFlow.emit(version)
        }
    }



    /**
     * Fails if no item list has been emitted yet; otherwise maps codes to item ids from the
     * replayed list, e.g. codes ["A"] over items A(id 5) and B(id 7) gives ids [5].
     */
    suspend fun deleteAllProductsFromCard(productCode: List<String>): Result<Cart> {
        if (cartItemsFlow.replayCache.isEmpty()) return Result.Failure(Exception("Failed to get cart items"))
        // firstOrNull returns the replayed list at once, and the result may be empty if no code
        // matches.
        val cartItems = getCartItemsByProductCodesFlow(productCode).firstOrNull() ?: return Result.Failure(Exception("Failed to get cart items"))
        return cartRepository.deleteAllProductsFromCard(cartItems.map { it.id }).apply {
            if (this is Result.Success) {
                setCartItemsQuantity(Quantity(data.itemsQuantity))
                setCartVersion(data.version)
                setCartItems(data.items)
                trackingManager.trackEvent(event = RemoveProductFromCartEvent(productCode.first(),data.removedItems ))
            }
        }
    }
    /**
     * Only checks that a version exists and does not use its value; a code missing from the cached
     * items gives id 0.
     */
    suspend fun deleteSingleProductFromCard(productCode: String): Result<Cart> {
        cartItemsVersionFlow.replayCache.lastOrNull() ?: return Result.Failure(Exception("Failed to get cart version"))
        val cartId = getCartItemByProductCodeFlow(productCode).firstOrNull()?.id ?: 0
        return cartRepository.deleteSingleProductFromCard(cartId).apply {
            if (this is Result.Success) {
                setCartItemsQuantity(Quantity(data.itemsQuantity))
                setCartVersion(data.version)
                setCartItems(data.items)
                trackingManager.trackEvent(event = RemoveProductFromCartEvent(productCode, data.removedItems))
            }
        }
    }
    private val cartFlow = MutableSharedFlow<Cart>(replay = 1)


    /**
     * Emits the related products of the first added item only, then sends one
     * AddProductToCartEvent for each added item.
     */
    suspend fun addMultipleProductsToCart(productCodes: List<String>, screenData: BaseTrackingScreenData? = null) : Result<CartData> {
       return cartRepository.addProductsToCart(productCodes).apply {
            if (this is Result.Success) {
                setCartItemsQuantity(Quantity(data.cart.itemsQuantity))
                setCartItems(data.cart.items)
                setCartVersion(data.cart.version)
                setCart(cart = data.cart)
                trackingManager.trackEvent(event = CartUpdateEvent(data.cart), trackingScreenData = screenData)
                _relatedProducts.emit(data.cart.addedItems.first().relatedProducts)
                data.cart.addedItems.forEach {
                    trackingManager.trackEvent(event = AddProductToCartEvent(data.cart.recommendEncodedCartId, it, data.cart.addedItems, data.cart.total))
                }
                }
       }
    }
    /**
     * Returns the repository result unchanged; a success also clears the invalidation flag through
     * setCartItemsQuantity.
     */
    private suspend fun loadCartItemsQuantity() = cartRepository.getCartItemsQuantity().apply {
        if (this is Result.Success) {
            setCartItemsQuantity(quantity = data)
        }
    }

    suspend fun addProductToCart(productConfig: ProductConfig, screenData: BaseTrackingScreenData? = null) : Result<CartData> {
         return cartRepository.addProductToCart(productConfig = productConfig).apply {
             if (this is Result.Success) {
                 setCartItemsQuantity(Quantity(data.cart.itemsQuantity))
                 setCartVersion(data.cart.version)
                 setCartItems(data.cart.items)
                 setCart(cart = data.cart)
                 _relatedProducts.emit(data.cart.addedItems.first().relatedProducts)
                 trackingManager.trackEvent(event = CartUpdateEvent(data.cart), trackingScreenData = screenData)
                 // The added item is matched by its size code within the returned items.
                 val cartItem = data.cart.items.find { it.productCode == productConfig.productSize.code }
                 if (cartItem != null) {
                     trackingManager.trackEvent(event = AddProductToCartEvent(data.cart.recommendEncodedCartId, cartItem, data.cart.items, data.cart.total), trackingScreenData = screenData)
               } else {
                     // A missing match is reported to the error handler instead of being tracked.
                     errorHandler.handleError(TrackingException(message = "Added product with code: ${productConfig.productSize.code} was not found in cart response."))
                 }
            }
          }
    }


    /**
     * The reload runs inside the lock, so a concurrent caller waits for it and then reads the
     * refreshed state; a failed load leaves the flag set and the next call tries again.
     */
    suspend fun getCartItemsQuantity(): Result<Quantity> {
        mutex.withLock {
            return if (!isInvalidated) {
                Result.Success(cartItemsQuantity)
            } else {
                loadCartItemsQuantity()
            }
        }
    }

    /**
     * The flag is set before the background load starts, so a getCartItemsQuantity call made in
     * between loads the count itself.
     */
    fun invalidateAndLoadCartQuantity() {
        isInvalidated = true
        coroutineScope.launch {
            loadCartItemsQuantity()
        }
    }

    fun getCartItemsQuantityFlow(): Flow<Quantity> = cartItemsQuantityFlow


    val cartItemsCodeFlow: Flow<List<CartItem>>
        get() = getCartItemsFlow()


    private fun getCartItemsByProductCodesFlow(productCodes: List<String>): Flow<List<CartItem>> {
        return getCartItemsFlow().map { cartItems -> cartItems.filter { productCodes.contains(it.productCode) } }
    }

    val relatedSharedFlow: Flow<List<RelatedProducts>>
        get() = _relatedProducts

    /**
     * Clears invalidation even when the value is unchanged. Example: with 3 cached, setting 3
     * emits nothing and setting 4 emits 4. Because the cache starts at 0, a first count of 0 is
     * never emitted.
     */
    fun setCartItemsQuantity(quantity: Quantity) {
        isInvalidated = false
        if (cartItemsQuantity != quantity) {
            cartItemsQuantity = quantity
            coroutineScope.launch {
                cartItemsQuantityFlow.emit(quantity)
            }
        }
    }

    /**
     * Each emitted list maps to its first item with that code, or null if none has it.
     */
    fun getCartItemByProductCodeFlow(productCode: String): Flow<CartItem?> {
        return getCartItemsFlow().map { cartItems ->
            cartItems.firstOrNull { it.productCode == productCode }
        }
    }

    private fun setCart(cart: Cart): Job {
        return coroutineScope.launch {
            cartFlow.emit(cart)
        }
    }

    val cart: Flow<Cart>
        get() = cartFlow
}

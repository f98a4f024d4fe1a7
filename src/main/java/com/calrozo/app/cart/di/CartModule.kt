/*
 * Builds the cart feature's objects through plain factory methods. The API service comes from
 * ApiServiceBuilder and is combined with ApiManager in CartRepositoryImpl. Four use cases are
 * built, all depending on CartManager rather than on the repository. The class holds no state and
 * stores nothing it returns, so any sharing of instances must come from whoever calls these
 * methods. The repository needs the service from provideCartApiService, while the use cases need a
 * CartManager obtained elsewhere.
 */
package com.calrozo.app.cart.di

import android.content.Context
import com.calrozo.app.cart.CartManager
import com.calrozo.app.cart.data.api.CartApiService
import com.calrozo.app.cart.data.repository.CartRepository
import com.calrozo.app.cart.data.repository.CartRepositoryImpl
import com.calrozo.app.cart.domain.usecase.AddProductToCartUseCase
import com.calrozo.app.cart.domain.usecase.AddProductToCartUseCaseImpl
import com.calrozo.app.cart.domain.usecase.AddProductsToCartUseCase
import com.calrozo.app.cart.domain.usecase.AddProductsToCartUseCaseImpl
import com.calrozo.app.cart.domain.usecase.GetCartItemsQuantityFlowUseCase
import com.calrozo.app.cart.domain.usecase.GetCartItemsQuantityFlowUseCaseImpl
import com.calrozo.app.cart.domain.usecase.GetCartItemsQuantityUseCase
import com.calrozo.app.cart.domain.usecase.GetCartItemsQuantityUseCaseImpl
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.util.ApiServiceBuilder
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage

class CartModule {

    /**
     * Context, config, error handler and storage are forwarded unchanged. The interface class
     * tells ApiServiceBuilder which service type to produce.
     */
    fun provideCartApiService(
        application: Context,
        appConfig: AppConfig,
        errorHandler: ErrorHandler,
        contextStorage: ContextStorage
    ): CartApiService {
        return ApiServiceBuilder.getService(
            application = application,
            appConfig = appConfig,
            errorHandler = errorHandler,
            contextStorage = contextStorage,
            apiServiceInterface = CartApiService::class.java
        )
    }

    /**
     * Expects the CartApiService produced by provideCartApiService, and ApiManager supplied by the
     * caller.
     */
    fun provideCartRepository(apiManager: ApiManager, cartApiService: CartApiService): CartRepository {
        return CartRepositoryImpl(apiManager, cartApiService)
    }

    /**
     * The use case factories take only CartManager, so none of these use cases receives
     * CartRepository directly.
     */
    fun provideAddProductToCartUseCase(cartManager: CartManager): AddProductToCartUseCase {
        return AddProductToCartUseCaseImpl(cartManager)
    }

    fun provideAddProductsToCartUseCase(cartManager: CartManager): AddProductsToCartUseCase {
        return AddProductsToCartUseCaseImpl(cartManager)
    }

    /**
     * Quantity comes in two forms: a one-shot use case here and a flow-based one below, both built
     * from the same CartManager argument.
     */
    fun provideGetCartItemsQuantityUseCase(cartManager: CartManager): GetCartItemsQuantityUseCase {
        return GetCartItemsQuantityUseCaseImpl(cartManager)
    }

    fun provideGetCartItemsQuantityChangeFlowUseCase(cartManager: CartManager): GetCartItemsQuantityFlowUseCase {
        return GetCartItemsQuantityFlowUseCaseImpl(cartManager)
    }
}

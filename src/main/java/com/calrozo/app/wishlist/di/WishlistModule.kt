/*
 * Wires the wishlist feature into Dagger by binding each wishlist interface to its implementation.
 * An API service is built from the app context, config, error handler and storage. It is then
 * handed, with the shared ApiManager, to the repository. Every use case instead wraps
 * WishlistManager, which, like ApiManager and the Context, must be supplied by the component's
 * graph. No provider carries a scope, so Dagger calls it anew for each injection request.
 */
package com.calrozo.app.wishlist.di

import android.content.Context
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.util.ApiServiceBuilder
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.data.api.WishlistApiService
import com.calrozo.app.wishlist.data.repository.WishlistRepository
import com.calrozo.app.wishlist.data.repository.WishlistRepositoryImpl
import com.calrozo.app.wishlist.domain.usecase.AddProductToWishlistUseCase
import com.calrozo.app.wishlist.domain.usecase.AddProductToWishlistUseCaseImpl
import com.calrozo.app.wishlist.domain.usecase.AddProductsToWishlistUseCase
import com.calrozo.app.wishlist.domain.usecase.AddProductsToWishlistUseCaseImpl
import com.calrozo.app.wishlist.domain.usecase.GetWishlistFlowUseCase
import com.calrozo.app.wishlist.domain.usecase.GetWishlistFlowUseCaseImpl
import com.calrozo.app.wishlist.domain.usecase.GetWishlistItemsQuantityFlowUseCase
import com.calrozo.app.wishlist.domain.usecase.GetWishlistItemsQuantityFlowUseCaseImpl
import com.calrozo.app.wishlist.domain.usecase.GetWishlistItemsUseCase
import com.calrozo.app.wishlist.domain.usecase.GetWishlistItemsUseCaseImpl
import com.calrozo.app.wishlist.domain.usecase.RemoveAllProductsFromWishlistUseCase
import com.calrozo.app.wishlist.domain.usecase.RemoveAllProductsFromWishlistUseCaseImpl
import com.calrozo.app.wishlist.domain.usecase.RemoveMasterProductFromWishlistUseCase
import com.calrozo.app.wishlist.domain.usecase.RemoveMasterProductFromWishlistUseCaseImpl
import com.calrozo.app.wishlist.domain.usecase.RemoveProductFromWishlistUseCase
import com.calrozo.app.wishlist.domain.usecase.RemoveProductFromWishlistUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class WishlistModule {
    // Api
    @Provides
    fun provideWishlistApiService(
        application: Context,
        appConfig: AppConfig,
        errorHandler: ErrorHandler,
        contextStorage: ContextStorage,
    ): WishlistApiService {
        // The class token tells the builder which service interface to create; because this method
        // is unscoped, each injection of WishlistApiService builds a fresh instance.
        return ApiServiceBuilder.getService(application, appConfig, errorHandler, contextStorage, WishlistApiService::class.java)
    }

    // Repositories
    @Provides
    fun provideWishlistRepository(apiManager: ApiManager, wishlistApiService: WishlistApiService): WishlistRepository {
        // The repository needs the service built above, so Dagger resolves
        // provideWishlistApiService before calling this method.
        return WishlistRepositoryImpl(apiManager, wishlistApiService)
    }

    // Use Cases
    // Wishlist
    @Provides
    fun provideGetWishlistUseCase(wishlistManager: WishlistManager): GetWishlistItemsUseCase {
        // Dagger keys bindings by return type, not method name, so this method supplies
        // GetWishlistItemsUseCase despite being called provideGetWishlistUseCase.
        return GetWishlistItemsUseCaseImpl(wishlistManager)
    }

    @Provides
    fun provideGetWishlistItemsQuantityFlowUseCase(wishlistManager: WishlistManager): GetWishlistItemsQuantityFlowUseCase {
        return GetWishlistItemsQuantityFlowUseCaseImpl(wishlistManager)
    }

    @Provides
    fun provideGetWishlistFlowUseCase(wishlistManager: WishlistManager): GetWishlistFlowUseCase {
        // A second provider returning the same type would make Dagger report a duplicate binding,
        // so each use case interface must appear only once here.
        return GetWishlistFlowUseCaseImpl(wishlistManager)
    }

    @Provides
    fun provideAddProductToWishlistUseCase(wishlistManager: WishlistManager): AddProductToWishlistUseCase {
        return AddProductToWishlistUseCaseImpl(wishlistManager)
    }

    @Provides
    fun provideAddProductsToWishlistUseCase(wishlistManager: WishlistManager): AddProductsToWishlistUseCase {
        // Plural counterpart of the single-product binding above; both are built from
        // WishlistManager rather than WishlistRepository.
        return AddProductsToWishlistUseCaseImpl(wishlistManager)
    }

    @Provides
    fun provideRemoveProductFromWishlistUseCase(wishlistManager: WishlistManager): RemoveProductFromWishlistUseCase {
        return RemoveProductFromWishlistUseCaseImpl(wishlistManager)
    }

    @Provides
    fun provideRemoveMasterProductFromWishlistUseCase(wishlistManager: WishlistManager): RemoveMasterProductFromWishlistUseCase {
        return RemoveMasterProductFromWishlistUseCaseImpl(wishlistManager)
    }

    @Provides
    fun provideRemoveAllProductsFromWishlistUseCase(wishlistManager: WishlistManager): RemoveAllProductsFromWishlistUseCase {
        // Like the other use cases, this binding takes only WishlistManager; any new dependency of
        // the implementation has to be added as a parameter here.
        return RemoveAllProductsFromWishlistUseCaseImpl(wishlistManager)
    }
}

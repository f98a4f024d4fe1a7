/*
 * Provides the RemoveAllProductsFromWishlistUseCase. It holds a WishlistModule and a
 * WishlistManager provider. get() takes a manager from the provider, asks the module to build the
 * use case from it, and returns the result only after ClassNameUtils.checkNotNull has seen it.
 */
package com.calrozo.app.wishlist.di;

import bc.ClassNameUtils;

import com.calrozo.app.wishlist.WishlistManager;
import com.calrozo.app.wishlist.domain.usecase.RemoveAllProductsFromWishlistUseCase;

import ub.Provider;

public final class WishlistModule_ProvideRemoveAllProductsFromWishlistUseCaseFactory implements Provider {
    private final WishlistModule module;
    private final Provider wishlistManagerProvider;

    public WishlistModule_ProvideRemoveAllProductsFromWishlistUseCaseFactory(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        this.module = wishlistModule;
        this.wishlistManagerProvider = wishlistManagerProvider;
    }

    @Override
    public RemoveAllProductsFromWishlistUseCase get() {
        // Each invocation repeats the provider lookup and the module call, and nothing is
        // remembered between them.
        return provideRemoveAllProductsFromWishlistUseCase(this.module, (WishlistManager) this.wishlistManagerProvider.get());
    }

    public static WishlistModule_ProvideRemoveAllProductsFromWishlistUseCaseFactory create(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        return new WishlistModule_ProvideRemoveAllProductsFromWishlistUseCaseFactory(wishlistModule, wishlistManagerProvider);
    }

    /**
     * The static form lets tests or other wiring pass a module and manager directly, skipping the
     * providers, while still going through the same null check.
     */
    public static RemoveAllProductsFromWishlistUseCase provideRemoveAllProductsFromWishlistUseCase(WishlistModule wishlistModule, WishlistManager wishlistManager) {
        RemoveAllProductsFromWishlistUseCase useCase = wishlistModule.provideRemoveAllProductsFromWishlistUseCase(wishlistManager);
        ClassNameUtils.checkNotNull(useCase);
        return useCase;
    }
}

/*
 * Hands out AddProductsToWishlistUseCase objects: get() pulls a WishlistManager from its provider,
 * and the static method turns it into a use case through WishlistModule.
 */
package com.calrozo.app.wishlist.di;

import bc.ClassNameUtils;

import com.calrozo.app.wishlist.WishlistManager;
import com.calrozo.app.wishlist.domain.usecase.AddProductsToWishlistUseCase;

import ub.Provider;

public final class WishlistModule_ProvideAddProductsToWishlistUseCaseFactory implements Provider {
    private final WishlistModule module;
    private final Provider wishlistManagerProvider;

    public WishlistModule_ProvideAddProductsToWishlistUseCaseFactory(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        this.module = wishlistModule;
        this.wishlistManagerProvider = wishlistManagerProvider;
    }

    @Override
    public AddProductsToWishlistUseCase get() {
        // The cast is the only type check on what the provider returns; a provider wired to
        // another type fails here with ClassCastException.
        return provideAddProductsToWishlistUseCase(this.module, (WishlistManager) this.wishlistManagerProvider.get());
    }

    public static WishlistModule_ProvideAddProductsToWishlistUseCaseFactory create(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        return new WishlistModule_ProvideAddProductsToWishlistUseCaseFactory(wishlistModule, wishlistManagerProvider);
    }

    /**
     * Static so code that already holds a module and a manager can get the use case without
     * building a factory; the module's result goes through ClassNameUtils.checkNotNull before it
     * is returned.
     */
    public static AddProductsToWishlistUseCase provideAddProductsToWishlistUseCase(WishlistModule wishlistModule, WishlistManager wishlistManager) {
        AddProductsToWishlistUseCase useCase = wishlistModule.provideAddProductsToWishlistUseCase(wishlistManager);
        ClassNameUtils.checkNotNull(useCase);
        return useCase;
    }
}

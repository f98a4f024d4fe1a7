/*
 * Returns a RemoveMasterProductFromWishlistUseCase built by WishlistModule. The constructor or
 * create stores the module and the WishlistManager provider. get() resolves that provider, casts
 * the value, and delegates to the static provide method, which checks the module's answer with
 * ClassNameUtils.checkNotNull.
 */
package com.calrozo.app.wishlist.di;

import bc.ClassNameUtils;

import com.calrozo.app.wishlist.WishlistManager;
import com.calrozo.app.wishlist.domain.usecase.RemoveMasterProductFromWishlistUseCase;

import ub.Provider;

public final class WishlistModule_ProvideRemoveMasterProductFromWishlistUseCaseFactory implements Provider {
    private final WishlistModule module;
    private final Provider wishlistManagerProvider;

    public WishlistModule_ProvideRemoveMasterProductFromWishlistUseCaseFactory(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        this.module = wishlistModule;
        this.wishlistManagerProvider = wishlistManagerProvider;
    }

    @Override
    public RemoveMasterProductFromWishlistUseCase get() {
        // The manager is fetched anew on every call rather than being captured at construction.
        return provideRemoveMasterProductFromWishlistUseCase(this.module, (WishlistManager) this.wishlistManagerProvider.get());
    }

    public static WishlistModule_ProvideRemoveMasterProductFromWishlistUseCaseFactory create(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        return new WishlistModule_ProvideRemoveMasterProductFromWishlistUseCaseFactory(wishlistModule, wishlistManagerProvider);
    }

    /**
     * Callers receive exactly the object the module returned, once it has passed
     * ClassNameUtils.checkNotNull.
     */
    public static RemoveMasterProductFromWishlistUseCase provideRemoveMasterProductFromWishlistUseCase(WishlistModule wishlistModule, WishlistManager wishlistManager) {
        RemoveMasterProductFromWishlistUseCase useCase = wishlistModule.provideRemoveMasterProductFromWishlistUseCase(wishlistManager);
        ClassNameUtils.checkNotNull(useCase);
        return useCase;
    }
}

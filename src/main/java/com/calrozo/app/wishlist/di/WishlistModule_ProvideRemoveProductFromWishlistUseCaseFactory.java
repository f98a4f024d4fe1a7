/*
 * Supplies a RemoveProductFromWishlistUseCase. The only stored state is the WishlistModule and a
 * provider of WishlistManager. get() resolves the manager and calls the static provide method,
 * which builds the use case through the module and checks it with ClassNameUtils.checkNotNull.
 */
package com.calrozo.app.wishlist.di;

import bc.ClassNameUtils;

import com.calrozo.app.wishlist.WishlistManager;
import com.calrozo.app.wishlist.domain.usecase.RemoveProductFromWishlistUseCase;

import ub.Provider;

public final class WishlistModule_ProvideRemoveProductFromWishlistUseCaseFactory implements Provider {
    private final WishlistModule module;
    private final Provider wishlistManagerProvider;

    public WishlistModule_ProvideRemoveProductFromWishlistUseCaseFactory(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        this.module = wishlistModule;
        this.wishlistManagerProvider = wishlistManagerProvider;
    }

    @Override
    public RemoveProductFromWishlistUseCase get() {
        // No caching happens here: two get() calls run the provider and the module method twice.
        return provideRemoveProductFromWishlistUseCase(this.module, (WishlistManager) this.wishlistManagerProvider.get());
    }

    public static WishlistModule_ProvideRemoveProductFromWishlistUseCaseFactory create(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        return new WishlistModule_ProvideRemoveProductFromWishlistUseCaseFactory(wishlistModule, wishlistManagerProvider);
    }

    /**
     * Both get() and outside callers go through this method, so there is one point that obtains
     * and checks the module's result.
     */
    public static RemoveProductFromWishlistUseCase provideRemoveProductFromWishlistUseCase(WishlistModule wishlistModule, WishlistManager wishlistManager) {
        RemoveProductFromWishlistUseCase useCase = wishlistModule.provideRemoveProductFromWishlistUseCase(wishlistManager);
        ClassNameUtils.checkNotNull(useCase);
        return useCase;
    }
}

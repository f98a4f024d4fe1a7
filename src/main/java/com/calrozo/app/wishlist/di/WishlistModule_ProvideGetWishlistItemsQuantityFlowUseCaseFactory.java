/*
 * Yields the GetWishlistItemsQuantityFlowUseCase from WishlistModule. The module and the
 * WishlistManager provider are fixed at construction. Each get() resolves the manager and routes
 * it through the static provide method, which checks the module's result before returning it.
 */
package com.calrozo.app.wishlist.di;

import bc.ClassNameUtils;

import com.calrozo.app.wishlist.WishlistManager;
import com.calrozo.app.wishlist.domain.usecase.GetWishlistItemsQuantityFlowUseCase;

import ub.Provider;

public final class WishlistModule_ProvideGetWishlistItemsQuantityFlowUseCaseFactory implements Provider {
    private final WishlistModule module;
    private final Provider wishlistManagerProvider;

    public WishlistModule_ProvideGetWishlistItemsQuantityFlowUseCaseFactory(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        this.module = wishlistModule;
        this.wishlistManagerProvider = wishlistManagerProvider;
    }

    @Override
    public GetWishlistItemsQuantityFlowUseCase get() {
        // A fresh manager lookup happens per call, so a change in what the provider returns is
        // seen by the next get().
        return provideGetWishlistItemsQuantityFlowUseCase(this.module, (WishlistManager) this.wishlistManagerProvider.get());
    }

    public static WishlistModule_ProvideGetWishlistItemsQuantityFlowUseCaseFactory create(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        return new WishlistModule_ProvideGetWishlistItemsQuantityFlowUseCaseFactory(wishlistModule, wishlistManagerProvider);
    }

    /**
     * ClassNameUtils.checkNotNull runs on the module's result before it reaches any caller.
     */
    public static GetWishlistItemsQuantityFlowUseCase provideGetWishlistItemsQuantityFlowUseCase(WishlistModule wishlistModule, WishlistManager wishlistManager) {
        GetWishlistItemsQuantityFlowUseCase useCase = wishlistModule.provideGetWishlistItemsQuantityFlowUseCase(wishlistManager);
        ClassNameUtils.checkNotNull(useCase);
        return useCase;
    }
}

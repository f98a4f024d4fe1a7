/*
 * Supplies an AddProductToWishlistUseCase by delegating to WishlistModule. get() resolves the
 * WishlistManager provider and passes that manager, with the stored module, to the static provide
 * method. That method asks the module for the use case and hands the result to
 * ClassNameUtils.checkNotNull before returning it.
 */
package com.calrozo.app.wishlist.di;

import bc.ClassNameUtils;

import com.calrozo.app.wishlist.WishlistManager;
import com.calrozo.app.wishlist.domain.usecase.AddProductToWishlistUseCase;

import ub.Provider;

public final class WishlistModule_ProvideAddProductToWishlistUseCaseFactory implements Provider {
    private final WishlistModule module;
    private final Provider wishlistManagerProvider;

    public WishlistModule_ProvideAddProductToWishlistUseCaseFactory(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        this.module = wishlistModule;
        this.wishlistManagerProvider = wishlistManagerProvider;
    }

    @Override
    public AddProductToWishlistUseCase get() {
        // The manager provider and the module method both run on every call, so whether callers
        // share one use case depends on those two alone.
        return provideAddProductToWishlistUseCase(this.module, (WishlistManager) this.wishlistManagerProvider.get());
    }

    public static WishlistModule_ProvideAddProductToWishlistUseCaseFactory create(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        return new WishlistModule_ProvideAddProductToWishlistUseCaseFactory(wishlistModule, wishlistManagerProvider);
    }

    public static AddProductToWishlistUseCase provideAddProductToWishlistUseCase(WishlistModule wishlistModule, WishlistManager wishlistManager) {
        AddProductToWishlistUseCase useCase = wishlistModule.provideAddProductToWishlistUseCase(wishlistManager);
        ClassNameUtils.checkNotNull(useCase);
        return useCase;
    }
}

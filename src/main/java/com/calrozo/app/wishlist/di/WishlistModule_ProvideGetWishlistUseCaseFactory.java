/*
 * Creates a GetWishlistItemsUseCase, even though the names say GetWishlistUseCase. get() resolves
 * a WishlistManager and passes it to the static method, which obtains the use case from
 * WishlistModule.provideGetWishlistUseCase and checks it with ClassNameUtils.checkNotNull.
 */
package com.calrozo.app.wishlist.di;

import bc.ClassNameUtils;

import com.calrozo.app.wishlist.WishlistManager;
import com.calrozo.app.wishlist.domain.usecase.GetWishlistItemsUseCase;

import ub.Provider;

public final class WishlistModule_ProvideGetWishlistUseCaseFactory implements Provider {
    private final WishlistModule module;
    private final Provider wishlistManagerProvider;

    public WishlistModule_ProvideGetWishlistUseCaseFactory(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        this.module = wishlistModule;
        this.wishlistManagerProvider = wishlistManagerProvider;
    }

    @Override
    public GetWishlistItemsUseCase get() {
        // The value from wishlistManagerProvider is cast to WishlistManager; any other type throws
        // ClassCastException at this point.
        return provideGetWishlistUseCase(this.module, (WishlistManager) this.wishlistManagerProvider.get());
    }

    public static WishlistModule_ProvideGetWishlistUseCaseFactory create(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        return new WishlistModule_ProvideGetWishlistUseCaseFactory(wishlistModule, wishlistManagerProvider);
    }

    /**
     * The method name and the returned type differ, so a search for either name finds only half of
     * this wiring.
     */
    public static GetWishlistItemsUseCase provideGetWishlistUseCase(WishlistModule wishlistModule, WishlistManager wishlistManager) {
        GetWishlistItemsUseCase useCase = wishlistModule.provideGetWishlistUseCase(wishlistManager);
        ClassNameUtils.checkNotNull(useCase);
        return useCase;
    }
}

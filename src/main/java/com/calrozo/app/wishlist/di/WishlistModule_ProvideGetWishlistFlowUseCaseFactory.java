/*
 * Produces the GetWishlistFlowUseCase. get() resolves a WishlistManager, then the static provide
 * method asks the stored WishlistModule for the use case, checks it with
 * ClassNameUtils.checkNotNull and returns it.
 */
package com.calrozo.app.wishlist.di;

import bc.ClassNameUtils;

import com.calrozo.app.wishlist.WishlistManager;
import com.calrozo.app.wishlist.domain.usecase.GetWishlistFlowUseCase;

import ub.Provider;

public final class WishlistModule_ProvideGetWishlistFlowUseCaseFactory implements Provider {
    private final WishlistModule module;
    private final Provider wishlistManagerProvider;

    public WishlistModule_ProvideGetWishlistFlowUseCaseFactory(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        this.module = wishlistModule;
        this.wishlistManagerProvider = wishlistManagerProvider;
    }

    @Override
    public GetWishlistFlowUseCase get() {
        // Nothing is stored between calls; each get() repeats both the provider lookup and the
        // module call.
        return provideGetWishlistFlowUseCase(this.module, (WishlistManager) this.wishlistManagerProvider.get());
    }

    public static WishlistModule_ProvideGetWishlistFlowUseCaseFactory create(WishlistModule wishlistModule, Provider wishlistManagerProvider) {
        return new WishlistModule_ProvideGetWishlistFlowUseCaseFactory(wishlistModule, wishlistManagerProvider);
    }

    /**
     * This is the single place where the module method is invoked, shared by get() and by any
     * direct caller.
     */
    public static GetWishlistFlowUseCase provideGetWishlistFlowUseCase(WishlistModule wishlistModule, WishlistManager wishlistManager) {
        GetWishlistFlowUseCase useCase = wishlistModule.provideGetWishlistFlowUseCase(wishlistManager);
        ClassNameUtils.checkNotNull(useCase);
        return useCase;
    }
}

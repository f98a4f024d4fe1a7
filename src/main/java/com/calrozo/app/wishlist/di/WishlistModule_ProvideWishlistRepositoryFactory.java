/*
 * Produces the WishlistRepository from an ApiManager and a WishlistApiService, the same service
 * type that WishlistModule_ProvideWishlistApiServiceFactory returns. get() resolves both
 * providers, ApiManager first, and passes them with the stored module to the static provide
 * method. That method asks the module for the repository and checks it with
 * ClassNameUtils.checkNotNull.
 */
package com.calrozo.app.wishlist.di;

import bc.ClassNameUtils;

import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.wishlist.data.api.WishlistApiService;
import com.calrozo.app.wishlist.data.repository.WishlistRepository;

import ub.Provider;

public final class WishlistModule_ProvideWishlistRepositoryFactory implements Provider {
    private final Provider apiManagerProvider;
    private final WishlistModule module;
    private final Provider wishlistApiServiceProvider;

    /**
     * The two providers are raw, so passing them in swapped order still compiles. Such a swap only
     * fails at the casts in get().
     */
    public WishlistModule_ProvideWishlistRepositoryFactory(WishlistModule wishlistModule, Provider apiManagerProvider, Provider wishlistApiServiceProvider) {
        this.module = wishlistModule;
        this.apiManagerProvider = apiManagerProvider;
        this.wishlistApiServiceProvider = wishlistApiServiceProvider;
    }

    @Override
    public WishlistRepository get() {
        // Both dependencies are looked up on every call, so this factory itself keeps no
        // repository between calls.
        return provideWishlistRepository(this.module, (ApiManager) this.apiManagerProvider.get(), (WishlistApiService) this.wishlistApiServiceProvider.get());
    }

    public static WishlistModule_ProvideWishlistRepositoryFactory create(WishlistModule wishlistModule, Provider apiManagerProvider, Provider wishlistApiServiceProvider) {
        return new WishlistModule_ProvideWishlistRepositoryFactory(wishlistModule, apiManagerProvider, wishlistApiServiceProvider);
    }

    /**
     * The repository is whatever the module builds from these two arguments, returned after
     * ClassNameUtils.checkNotNull.
     */
    public static WishlistRepository provideWishlistRepository(WishlistModule wishlistModule, ApiManager apiManager, WishlistApiService wishlistApiService) {
        WishlistRepository repository = wishlistModule.provideWishlistRepository(apiManager, wishlistApiService);
        ClassNameUtils.checkNotNull(repository);
        return repository;
    }
}

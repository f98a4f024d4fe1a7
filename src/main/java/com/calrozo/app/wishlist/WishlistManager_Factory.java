/*
 * Builds WishlistManager instances from four dependency providers. The constructor, or create,
 * only stores the providers. Each get() asks every provider for its current value, casts it, and
 * hands the four results to newInstance, which calls the WishlistManager constructor. newInstance
 * can also be called directly when the four dependencies are already at hand.
 */
package com.calrozo.app.wishlist;

import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.wishlist.data.repository.WishlistRepository;

import ub.Provider;

public final class WishlistManager_Factory implements Provider {
    private final Provider customerManagerProvider;
    private final Provider errorHandlerProvider;
    private final Provider trackingManagerProvider;
    private final Provider wishlistRepositoryProvider;

    /**
     * The providers are raw and untyped, so the compiler cannot catch two of them passed in
     * swapped order. Such a mistake only shows up later, as a ClassCastException inside get().
     */
    public WishlistManager_Factory(Provider wishlistRepositoryProvider, Provider customerManagerProvider, Provider trackingManagerProvider, Provider errorHandlerProvider) {
        this.wishlistRepositoryProvider = wishlistRepositoryProvider;
        this.customerManagerProvider = customerManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public WishlistManager get() {
        // All four providers are resolved again on each call, in repository, customer, tracking,
        // error-handler order. A new WishlistManager is then constructed, so this factory never
        // caches an instance.
        return newInstance((WishlistRepository) this.wishlistRepositoryProvider.get(), (CustomerManager) this.customerManagerProvider.get(), (TrackingManager) this.trackingManagerProvider.get(), (ErrorHandler) this.errorHandlerProvider.get());
    }

    public static WishlistManager_Factory create(Provider wishlistRepositoryProvider, Provider customerManagerProvider, Provider trackingManagerProvider, Provider errorHandlerProvider) {
        return new WishlistManager_Factory(wishlistRepositoryProvider, customerManagerProvider, trackingManagerProvider, errorHandlerProvider);
    }

    public static WishlistManager newInstance(WishlistRepository wishlistRepository, CustomerManager customerManager, TrackingManager trackingManager, ErrorHandler errorHandler) {
        return new WishlistManager(wishlistRepository, customerManager, trackingManager, errorHandler);
    }
}

/*
 * Gives RelatedProductsPanels its wishlist manager. The injector keeps one provider, and every
 * injectMembers call fetches a value from it and writes it straight into the panels' field through
 * the static setter.
 */
package com.calrozo.app.pdp.ui.part.block;

import com.calrozo.app.wishlist.WishlistManager;

import jb.MembersInjector;

public final class RelatedProductsPanels_MembersInjector implements jb.MembersInjector<RelatedProductsPanels> {

    private final ub.Provider<WishlistManager> wishlistManagerProvider;

    public RelatedProductsPanels_MembersInjector(ub.Provider<WishlistManager> wishlistManagerProvider) {
        this.wishlistManagerProvider = wishlistManagerProvider;
    }

    @Override
    public void injectMembers(RelatedProductsPanels instance) {
        // A null provider throws NullPointerException here; a provider returning null leaves the
        // field null.
        injectWishlistManager(instance, wishlistManagerProvider.get());
    }

    public static MembersInjector<RelatedProductsPanels> create(ub.Provider<WishlistManager> wishlistManagerProvider) {
        return new RelatedProductsPanels_MembersInjector(wishlistManagerProvider);
    }

    /**
     * Static so the field can be set without an injector instance; it overwrites any earlier
     * value.
     */
    public static void injectWishlistManager(RelatedProductsPanels instance,
                                             WishlistManager wishlistManager) {
        instance.wishlistManager = wishlistManager;
    }
}

/*
 * Gives a PDPOutfitCell its wishlist manager. The injector stores one provider, and each
 * injectMembers call fetches a value from it and writes it to the cell's field through the static
 * setter.
 */
package com.calrozo.app.pdp.ui.part.block;

import jb.MembersInjector;

public final class PDPOutfitCell_MembersInjector implements jb.MembersInjector<PDPOutfitCell> {

    private final ub.Provider<com.calrozo.app.wishlist.WishlistManager> wishlistManagerProvider;

    public PDPOutfitCell_MembersInjector(ub.Provider<com.calrozo.app.wishlist.WishlistManager> wishlistManagerProvider) {
        this.wishlistManagerProvider = wishlistManagerProvider;
    }

    @Override
    public void injectMembers(PDPOutfitCell instance) {
        // The provider is asked again on each call, so injecting the same cell twice overwrites
        // the field with the second result.
        injectWishlistManager(instance, wishlistManagerProvider.get());
    }

    public static MembersInjector<PDPOutfitCell> create(ub.Provider<com.calrozo.app.wishlist.WishlistManager> wishlistManagerProvider) {
        return new PDPOutfitCell_MembersInjector(wishlistManagerProvider);
    }

    /**
     * Assigns the field directly with no null check; callable without an injector instance.
     */
    public static void injectWishlistManager(PDPOutfitCell instance,
                                             com.calrozo.app.wishlist.WishlistManager wishlistManager) {
        instance.wishlistManager = wishlistManager;
    }
}

/*
 * One-argument callback for add-to-cart, subscribe, wishlist and redirect results, where kind
 * decides the argument type. Kind 0 takes a List to delete all items and hide. Kinds 1 to 3 take a
 * Throwable for the delete, delete-all and general errors of the add-to-cart popup. Kinds 4 and 7
 * take a Response for guest and regular subscribe success, 5 and 8 take a Throwable for their
 * errors, and 6 takes WishlistItems. Any other kind takes a Throwable for redirect errors.
 */
package com.calrozo.app.outfit.ui;

import com.calrozo.app.core.data.api.response.Response;
import com.calrozo.app.wishlist.domain.model.WishlistItems;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OutfitThrowableFunction implements Function1 {
    public final int kind;
    public final OutfitFragment fragment;

    public OutfitThrowableFunction(OutfitFragment outfitFragment, int kind) {
        this.kind = kind;
        this.fragment = outfitFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return OutfitFragment$showAddToCartPopupNew$2$1$1$1.deleteAllAndHide(this.fragment, (List) obj);
            case 1:
                return OutfitFragment$showAddToCartPopupNew$2$1$1$1.handleDeleteError(this.fragment, (Throwable) obj);
            case 2:
                return OutfitFragment$showAddToCartPopupNew$2$1$1$1.handleDeleteAllError(this.fragment, (Throwable) obj);
            case 3:
                return OutfitFragment$showAddToCartPopupNew$2$1$1$1.handleError(this.fragment, (Throwable) obj);
            case 4:
                return OutfitFragment.hideGuestPopupOnSuccess((Response) obj, this.fragment);
            case 5:
                return OutfitFragment.handleGuestSubscribeError(this.fragment, (Throwable) obj);
            case 6:
                return OutfitFragment.onWishlistInvalidated(this.fragment, (WishlistItems) obj);
            case 7:
                return OutfitFragment.onSubscribeSuccess((Response) obj, this.fragment);
            case 8:
                return OutfitFragment.handleSubscribeError(this.fragment, (Throwable) obj);
            default:
                return OutfitFragment.handleRedirectError(this.fragment, (Throwable) obj);
        }
    }
}

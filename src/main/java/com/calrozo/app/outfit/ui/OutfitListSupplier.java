/*
 * Deferred call that hands a stored list to one of two OutfitFragment bottom-bar callbacks and
 * returns what that callback returns. Kind 0 reports, through the createAndShowBottomBar helper,
 * that the add-to-cart popup is shown. Any other kind reports that the bottom popup was cleared.
 */
package com.calrozo.app.outfit.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class OutfitListSupplier implements Function0 {
    public final int kind;
    public final OutfitFragment fragment;
    public final List items;

    public OutfitListSupplier(OutfitFragment outfitFragment, List list, int kind) {
        this.kind = kind;
        this.fragment = outfitFragment;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OutfitFragment$createAndShowBottomBar$5$1$1.onAddToCartPopupShown(this.fragment, this.items);
            default:
                return OutfitFragment.onBottomPopupCleared(this.fragment, this.items);
        }
    }
}

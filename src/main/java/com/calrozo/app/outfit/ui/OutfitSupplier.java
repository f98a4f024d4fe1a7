/*
 * No-argument callback that runs one of eight OutfitFragment popup or state actions, picked by
 * kind, and returns its result. Kinds 0 to 2 go to the bottom-bar and add-to-cart popup helpers:
 * hide with navigation, hide, and delete one then hide. Kind 3 hides the guest popup, 4 and 5 set
 * the popup background listener for landscape or the default layout, and 6 hides the bottom popup
 * with navigation.
 */
package com.calrozo.app.outfit.ui;

import kotlin.jvm.functions.Function0;

public final class OutfitSupplier implements Function0 {
    public final int kind;
    public final OutfitFragment fragment;

    public OutfitSupplier(OutfitFragment outfitFragment, int kind) {
        this.kind = kind;
        this.fragment = outfitFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OutfitFragment$createAndShowBottomBar$5$1$1.hidePopupAndShowNavigation(this.fragment);
            case 1:
                return OutfitFragment$showAddToCartPopupNew$2$1$1$1.hidePopup(this.fragment);
            case 2:
                return OutfitFragment$showAddToCartPopupNew$2$1$1$1.deleteSingleAndHide(this.fragment);
            case 3:
                return OutfitFragment.hideGuestSubscribePopup(this.fragment);
            case 4:
                return OutfitFragment.setPopupBackgroundListenerLandscape(this.fragment);
            case 5:
                return OutfitFragment.setPopupBackgroundListener(this.fragment);
            case 6:
                return OutfitFragment.hideBottomPopupAndShowNavigation(this.fragment);
            // Kind 7 and any value outside 0 to 6 clear the zoom-view-open state.
            default:
                return OutfitFragment.clearZoomViewOpen(this.fragment);
        }
    }
}

/*
 * Two-argument callback that casts both arguments to String and passes them, with a stored
 * ViewPromotion, to an OutfitFragment size handler. Kind 0 goes to the promotion-size handler of
 * the bottom bar, and any other kind selects a free product size.
 */
package com.calrozo.app.outfit.ui;

import com.calrozo.app.pdp.ui.model.ViewPromotion;

import kotlin.jvm.functions.Function2;

public final class OutfitPromotionPairFunction implements Function2 {
    public final int kind;
    public final OutfitFragment fragment;
    public final ViewPromotion promotion;

    public OutfitPromotionPairFunction(OutfitFragment outfitFragment, ViewPromotion viewPromotion, int kind) {
        this.kind = kind;
        this.fragment = outfitFragment;
        this.promotion = viewPromotion;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // Both casts run before the switch, so a non-String argument fails with ClassCastException
        // whatever the kind, while null passes through.
        String first = (String) firstArg;
        String second = (String) secondArg;
        switch (this.kind) {
            case 0:
                return OutfitFragment$createAndShowBottomBar$5$1$1.onPromotionSizeSelected(this.fragment, this.promotion, first, second);
            default:
                return OutfitFragment.selectFreeProductSize(this.fragment, this.promotion, first, second);
        }
    }
}

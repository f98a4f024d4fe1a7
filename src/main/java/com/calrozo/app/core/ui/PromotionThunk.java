/*
 * A no-argument function binding a MainActivity and a ViewPromotion. Kind 0 calls
 * showSizeSelectDialog on MainActivity$createAndShowBottomBar$4$1$1, and any other kind calls
 * MainActivity.showSelectSizeDialog; both receive the promotion before the activity.
 */
package com.calrozo.app.core.ui;

import com.calrozo.app.pdp.ui.model.ViewPromotion;

import kotlin.jvm.functions.Function0;

public final class PromotionThunk implements Function0 {
    public final int kind;
    public final MainActivity activity;
    public final ViewPromotion promotion;

    /**
     * The constructor order (kind, activity, promotion) differs from the order the handlers take
     * their arguments.
     */
    public PromotionThunk(int i, MainActivity mainActivity, ViewPromotion viewPromotion) {
        this.kind = i;
        this.promotion = viewPromotion;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivity$createAndShowBottomBar$4$1$1.showSizeSelectDialog(this.promotion, this.activity);
            default:
                return MainActivity.showSelectSizeDialog(this.promotion, this.activity);
        }
    }
}

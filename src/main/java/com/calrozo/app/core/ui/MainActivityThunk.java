/*
 * A no-argument function bound to a MainActivity that returns the result of one of four static
 * calls picked by kind. Kinds 0 and 1 call methods on MainActivity$createAndShowBottomBar$4$1$1,
 * while kind 2 and any other kind call two different MainActivity methods.
 */
package com.calrozo.app.core.ui;

import kotlin.jvm.functions.Function0;

public final class MainActivityThunk implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityThunk(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivity$createAndShowBottomBar$4$1$1.dismissBottomPopup(this.activity);
            case 1:
                return MainActivity$createAndShowBottomBar$4$1$1.dismissBottomPopupFromBar(this.activity);
            case 2:
                return MainActivity.hideBottomBarAndShowNavigation(this.activity);
            default:
                return MainActivity.onBottomPopupDismissed(this.activity);
        }
    }
}

/*
 * A two-argument function holding a MainActivity and a target whose type depends on kind. The
 * first constructor takes any kind and a ViewPromotion, and kinds 0 and 1 pass two String
 * arguments to size-selection handlers. The second constructor fixes kind 2 with a
 * BaseRoutableFragment and passes a Boolean and a String to MainActivity.onTitleAvailable.
 */
package com.calrozo.app.core.ui;

import com.calrozo.app.pdp.ui.model.ViewPromotion;
import com.calrozo.app.router.fragment.BaseRoutableFragment;

import kotlin.jvm.functions.Function2;

public final class MainActivityBiFunction implements Function2 {
    public final int kind;
    public final Object target;
    public final MainActivity activity;

    public MainActivityBiFunction(int i, MainActivity mainActivity, ViewPromotion viewPromotion) {
        this.kind = i;
        this.activity = mainActivity;
        this.target = viewPromotion;
    }

    public MainActivityBiFunction(MainActivity mainActivity, BaseRoutableFragment baseRoutableFragment) {
        this.kind = 2;
        this.target = baseRoutableFragment;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return MainActivity$createAndShowBottomBar$4$1$1.onSizeSelected(this.activity, (ViewPromotion) this.target, (String) obj, (String) obj2);
            case 1:
                return MainActivity.onFreeProductSizeSelected(this.activity, (ViewPromotion) this.target, (String) obj, (String) obj2);
            default:
                // This branch casts the target to BaseRoutableFragment, so the first constructor
                // must be given kind 0 or 1. The Boolean is unboxed, so a null first argument
                // throws NullPointerException.
                return MainActivity.onTitleAvailable((BaseRoutableFragment) this.target, this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
        }
    }
}

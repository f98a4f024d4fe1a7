/*
 * A one-argument function bound to a MainActivity, where kind picks the handler and the type the
 * argument is cast to. Kind 0 expects a String, kind 1 a d.q, kind 2 a NavigationTab, and any
 * other kind a BaseRoutableFragment.
 */
package com.calrozo.app.core.ui;

import com.calrozo.app.router.fragment.BaseRoutableFragment;
import com.calrozo.app.router.tab.NavigationTab;

import kotlin.jvm.functions.Function1;

public final class MainActivityNavigator implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityNavigator(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // If the argument's type does not match the kind, invoke throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MainActivity.onBannerClicked(this.activity, (String) obj);
            case 1:
                return MainActivity.onBackPressedCallback(this.activity, (d.q) obj);
            case 2:
                return MainActivity.onTabChanged(this.activity, (NavigationTab) obj);
            default:
                return MainActivity.onFragmentChanged(this.activity, (BaseRoutableFragment) obj);
        }
    }
}

/*
 * Adapter for j_2 and u_2 over one untyped target. c() casts the target to OutfitFragment and
 * calls runInitUi. t() casts it to BottomPopup and returns applyKeyboardInsets for the given view
 * and insets.
 */
package com.calrozo.app.outfit.ui;

import Q1.H0_2;
import Q1.u_2;

import android.view.View;

import com.calrozo.app.core.ui.part.BottomPopup;

public final class OutfitRefreshInsetsListener implements androidx.swiperefreshlayout.widget.j_2, u_2 {
    public final Object target;

    public OutfitRefreshInsetsListener(Object target) {
        this.target = target;
    }

    @Override
    public void c() {
        OutfitFragment.runInitUi((OutfitFragment) this.target);
    }

    @Override
    public H0_2 t(View view, H0_2 insets) {
        return OutfitFragment.applyKeyboardInsets((BottomPopup) this.target, view, insets);
    }
}

/*
 * Reacts to every global layout pass of a view tree by handing the captured view and j0_2 value to
 * one of two helpers.
 */
package com.calrozo.app.core.ui.part;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.j0_2;

import com.stripe.android.uicore.navigation.KeyboardControllerKt;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;

    public final j0_2 state;

    public final View view;

    /**
     * The two constructors differ only in parameter order. (state, view) gives kind 0 and calls
     * InputKt.updateImeVisibility, while (view, state) gives kind 1 and calls
     * KeyboardControllerKt.a.
     */
    public KeyboardLayoutListener(final j0_2 state, final View view) {
        this.kind = 0;
        this.state = state;
        this.view = view;
    }

    public KeyboardLayoutListener(final View view, final j0_2 state) {
        this.kind = 1;
        this.view = view;
        this.state = state;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                final j0_2 state = this.state;
                InputKt.updateImeVisibility(this.view, state);
                return;
            }
            default: {
                KeyboardControllerKt.a(this.view, this.state);
                return;
            }
        }
    }
}

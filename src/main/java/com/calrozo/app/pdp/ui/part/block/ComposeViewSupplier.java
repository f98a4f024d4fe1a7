/*
 * Wraps one of two deferred calls as a no-argument Kotlin function. At each invoke, kind picks the
 * call and the single stored value is cast to the type that call needs.
 */
package com.calrozo.app.pdp.ui.part.block;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ComposeViewSupplier implements Function0 {
    /** Selects which call this instance forwards to. */
    public final int kind;
    /**
     * Holds a ComposeView when kind is 0 and a List otherwise; a value of the wrong type fails
     * with ClassCastException only when invoke runs, not at construction.
     */
    public final Object value;

    public ComposeViewSupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PDPPersonaliseBlock$init$3$1$1.clearViewFocus((ComposeView) this.value);
            // Any kind other than 0, such as 1 or 5, takes this branch.
            default:
                return ComposeAddToCartPopupKt.countItems((List) this.value);
        }
    }
}

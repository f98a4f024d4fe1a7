/*
 * Adapts a two-argument Kotlin function to one of two label renderers in FreeProductPopupKt. Both
 * take the stored s0.r_2 value, label text and flags, followed by the two invoke arguments.
 */
package com.calrozo.app.pdp.ui.part.block;

import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final s0.r_2 modifier;
    public final String label;
    public final int flags;

    public ContentLambda2(s0.r_2 modifier, String label, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object this_runInLayout, Object oldState) {
        // Kind 0 selects renderLabel, and every other value selects renderSecondaryLabel. In both
        // branches the second argument is unboxed as an Integer.
        switch (kind) {
            case 0:
                androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) this_runInLayout;
                int $changed = (Integer) oldState;
                return FreeProductPopupKt.renderLabel(modifier, label, flags, composer, $changed);
            default:
                androidx.compose.runtime.p_2 composer2 = (androidx.compose.runtime.p_2) this_runInLayout;
                int $changed2 = (Integer) oldState;
                return FreeProductPopupKt.renderSecondaryLabel(modifier, label, flags, composer2, $changed2);
        }
    }
}

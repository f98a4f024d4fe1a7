/*
 * Holds the arguments of two popup functions that share one signature: a modifier, a text, a
 * selection callback, a list and two ints. invoke replays them with the Composer and Integer it is
 * given. Variant 0 calls popupContentRestart and any other value popupOptionsRestart, and the
 * callee's return value is passed back.
 */
package com.calrozo.app.pdp.ui.part.block;

import java.util.List;

import androidx.compose.runtime.Composer;

import ui.ComposeModifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared restart lambda; {@code variant} selects which composable is re-invoked with the captured arguments.
 */
public final class PopupContentLambda implements Function2 {

    public final int variant;
    public final ComposeModifier l1;
    public final String l2;
    public final Function1 l3;
    public final List l4;
    /**
     * l5 and l6 are the changed and defaults ints captured with the arguments; the int handed to
     * invoke is passed after the Composer.
     */
    public final int l5;
    public final int l6;

    public PopupContentLambda(final ComposeModifier modifier, final String text, final Function1 onSelect, final List items, final int changed, final int defaults, final int variant) {
        super();
        this.variant = variant;
        this.l1 = modifier;
        this.l2 = text;
        this.l3 = onSelect;
        this.l4 = items;
        this.l5 = changed;
        this.l6 = defaults;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        // Fields are typed, so only the two incoming Objects are cast; a non-Composer or
        // non-Integer argument throws ClassCastException.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return ComposeAddToCartPopupKt.popupContentRestart(l1, l2, l3, l4, l5, l6, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return ComposeAddToCartPopupKt.popupOptionsRestart(l1, l2, l3, l4, l5, l6, composer, changed);
                }
        }
    }
}

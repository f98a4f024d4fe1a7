/*
 * Keeps a click callback, a modifier and two ints and replays them into one of three functions
 * when invoked with a Composer and an Integer. The two constructors take the callback and modifier
 * in opposite orders but store them in the same slots, so every branch passes l1 then l2.
 */
package com.calrozo.app.pdp.ui.part.block;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.shoppay.ShopPayButtonKt;

import androidx.compose.runtime.Composer;

import ui.ComposeModifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shared restart lambda; {@code variant} selects which composable is re-invoked with the captured arguments.
 */
public final class ShopPayButtonLambda implements Function2 {

    /**
     * The first constructor fixes 1. The second takes it from the caller: 0 selects buttonRestart,
     * 1 PollingScreenKt.f, and any other value ShopPayButtonKt.a.
     */
    public final int variant;
    public final Function0 l1;
    public final ComposeModifier l2;
    /**
     * l3 and l4 are changed and defaults as captured; the int given to invoke is passed last,
     * after the Composer.
     */
    public final int l3;
    public final int l4;

    public ShopPayButtonLambda(final Function0 onClick, final ComposeModifier modifier, final int changed, final int defaults) {
        super();
        this.variant = 1;
        this.l1 = onClick;
        this.l2 = modifier;
        this.l3 = changed;
        this.l4 = defaults;
    }

    public ShopPayButtonLambda(final ComposeModifier modifier, final Function0 onClick, final int changed, final int defaults, final int variant) {
        super();
        this.variant = variant;
        this.l2 = modifier;
        this.l1 = onClick;
        this.l3 = changed;
        this.l4 = defaults;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        // Every branch returns the callee's result unchanged, and a non-Integer second argument
        // throws at its cast.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return ComposeAddToCartPopupKt.buttonRestart(l1, l2, l3, l4, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return PollingScreenKt.f(l1, l2, l3, l4, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return ShopPayButtonKt.a(l1, l2, l3, l4, composer, changed);
                }
        }
    }
}

/*
 * Packs the arguments of three functions into one object that invoke forwards, with the Composer
 * and Integer it receives. The first constructor stores an image loader, a Function2 and a row
 * style in l4, l6 and l7 and fixes variant 2. The second stores a click Function0, a String and a
 * Function1 in the same slots for variants 0 and 1. invoke casts those slots back according to
 * variant.
 */
package com.calrozo.app.pdp.ui.part.block;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.verticalmode.NewPaymentMethodVerticalLayoutUIKt;
import com.stripe.android.uicore.image.StripeImageLoader;

import androidx.compose.runtime.Composer;

import ui.ComposeModifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared restart lambda; {@code variant} selects which composable is re-invoked with the captured arguments.
 */
public final class PaymentMethodLayoutLambda implements Function2 {

    /**
     * 0 and 1 call the selector functions; any other value goes to
     * NewPaymentMethodVerticalLayoutUIKt.b.
     */
    public final int variant;
    public final List l1;
    public final int l2;
    public final boolean l3;
    /**
     * l4, l6 and l7 hold different types per constructor, so the second constructor must be given
     * 0 or 1. With any other value, the default branch would cast a non-null Function0 to
     * StripeImageLoader and throw.
     */
    public final Object l4;
    public final ComposeModifier l5;
    public final Object l6;
    public final Object l7;
    public final int l8;
    public final int l9;

    /**
     * Fills l1 to l7 in parameter order, which is the argument order of the default branch.
     */
    public PaymentMethodLayoutLambda(final List items, final int index, final boolean enabled, final StripeImageLoader imageLoader, final ComposeModifier modifier, final Function2 content, final PaymentSheet.Appearance.Embedded.RowStyle rowStyle, final int changed, final int defaults) {
        super();
        this.variant = 2;
        this.l1 = items;
        this.l2 = index;
        this.l3 = enabled;
        this.l4 = imageLoader;
        this.l5 = modifier;
        this.l6 = content;
        this.l7 = rowStyle;
        this.l8 = changed;
        this.l9 = defaults;
    }

    /**
     * Parameters are stored out of slot order, but the selector cases read l5, l3, l4, l2, l6, l7,
     * l1. The callee therefore receives modifier, enabled, onClick, index, text, onSelect and
     * items, this constructor's order.
     */
    public PaymentMethodLayoutLambda(final ComposeModifier modifier, final boolean enabled, final Function0 onClick, final int index, final String text, final Function1 onSelect, final List items, final int changed, final int defaults, final int variant) {
        super();
        this.variant = variant;
        this.l5 = modifier;
        this.l3 = enabled;
        this.l4 = onClick;
        this.l2 = index;
        this.l6 = text;
        this.l7 = onSelect;
        this.l1 = items;
        this.l8 = changed;
        this.l9 = defaults;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        // l8 and l9, the captured changed and defaults ints, go before the Composer, and the
        // incoming int comes last.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return ComposeAddToCartPopupKt.selectorRestart(l5, l3, (Function0) l4, l2, (String) l6, (Function1) l7, l1, l8, l9, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return ComposeAddToCartPopupKt.selectorDialogRestart(l5, l3, (Function0) l4, l2, (String) l6, (Function1) l7, l1, l8, l9, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return NewPaymentMethodVerticalLayoutUIKt.b(l1, l2, l3, (StripeImageLoader) l4, l5, (Function2) l6, (PaymentSheet.Appearance.Embedded.RowStyle) l7, l8, l9, composer, changed);
                }
        }
    }
}

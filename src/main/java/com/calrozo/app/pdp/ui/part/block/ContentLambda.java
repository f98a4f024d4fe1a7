/*
 * Adapts a two-argument Kotlin function into one of three composable renderers that share one
 * parameter shape: two strings, an s0.r_2 value and two ints, followed by the two invoke
 * arguments. The kind field chooses FreeProductPopupKt.renderTitleBlock,
 * BacsMandateConfirmationFormKt.h or UpdatePaymentMethodUIKt.c, and the stored values are
 * forwarded in the same order to each.
 */
package com.calrozo.app.pdp.ui.part.block;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final s0.r_2 modifier;
    public final int flags;
    public final int padding;

    /**
     * Here kind is the last parameter. Passing 0 gives the same dispatch as the five-value
     * constructor below.
     */
    public ContentLambda(String title, String subtitle, s0.r_2 modifier, int flags, int padding, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.flags = flags;
        this.padding = padding;
    }

    /**
     * Always sets kind to 0, so invoke uses renderTitleBlock. In this signature the s0.r_2 value
     * comes first, unlike the other constructor.
     */
    public ContentLambda(s0.r_2 modifier, String title, String subtitle, int flags, int padding) {
        this.kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object this_runInLayout, Object oldState) {
        // Kind 0 selects renderTitleBlock and 1 selects the Bacs form renderer. Every other value,
        // including negatives, takes the default branch.
        switch (kind) {
            case 0:
                androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) this_runInLayout;
                // The second argument must be a boxed Integer. A null fails on unboxing with
                // NullPointerException, and any other type fails the cast with ClassCastException.
                int $changed = (Integer) oldState;
                return FreeProductPopupKt.renderTitleBlock(title, subtitle, modifier, flags, padding, composer, $changed);
            case 1:
                androidx.compose.runtime.p_2 composer2 = (androidx.compose.runtime.p_2) this_runInLayout;
                int $changed2 = (Integer) oldState;
                return BacsMandateConfirmationFormKt.h(title, subtitle, modifier, flags, padding, composer2, $changed2);
            default:
                androidx.compose.runtime.p_2 composer3 = (androidx.compose.runtime.p_2) this_runInLayout;
                int $changed3 = (Integer) oldState;
                return UpdatePaymentMethodUIKt.c(title, subtitle, modifier, flags, padding, composer3, $changed3);
        }
    }
}

/*
 * Adapts a two-argument Kotlin function into a row-style composable, either
 * FreeProductPopupKt.renderActionRow or PaymentMethodRowButtonKt.b from the Stripe payment sheet.
 * The two constructors set kind to 0 or 1 and store values of different types in shared fields.
 * invoke casts those fields back and forwards them with the two invoke arguments. The first is
 * cast to androidx.compose.runtime.p_2 and the second is unboxed to an int.
 */
package com.calrozo.app.pdp.ui.part.block;

import F.n0_2;

import androidx.compose.runtime.v1_2;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RowButtonLambda implements Function2 {
    public final int kind;
    public final s0.r_2 modifier;
    public final Object onClick;
    /**
     * Typed as kotlin.Function so that it can hold a Function0 for kind 0 or a Function3 for kind
     * 1.
     */
    public final Function onLongClick;
    public final boolean enabled;
    /**
     * Holds a String for kind 0 or a FlatWithCheckmark row style for kind 1. Likewise, icon holds
     * a v1_2 or a Function3.
     */
    public final Object style;
    public final Object icon;
    public final int flags;

    public RowButtonLambda(s0.r_2 modifier, Function0 onClick, Function0 onLongClick, boolean enabled, String style, v1_2 icon, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.style = style;
        this.icon = icon;
        this.flags = flags;
    }

    /**
     * Sets kind 1. The n0_2 value is stored in onClick and the two Function3 values in onLongClick
     * and icon, and invoke returns each to the same position in PaymentMethodRowButtonKt.b.
     */
    public RowButtonLambda(boolean enabled, n0_2 onClick, Function3 onLongClick, s0.r_2 modifier, PaymentSheet.Appearance.Embedded.RowStyle.FlatWithCheckmark style, Function3 icon, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.style = style;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $this$Card, Object oldState) {
        // Only 0 and 1 are ever stored in kind, so the default branch is the kind-1 path.
        switch (kind) {
            case 0:
                Function0 onClick = (Function0) this.onClick;
                Function0 onLongClick = (Function0) this.onLongClick;
                String style = (String) this.style;
                v1_2 icon = (v1_2) this.icon;
                androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) $this$Card;
                int $changed = (Integer) oldState;
                // The argument order follows the kind-0 constructor: modifier first, then the two
                // callbacks, enabled, style, icon and flags.
                return FreeProductPopupKt.renderActionRow(modifier, onClick, onLongClick, enabled, style, icon, flags, composer, $changed);
            default:
                n0_2 onClick2 = (n0_2) this.onClick;
                Function3 onLongClick2 = (Function3) this.onLongClick;
                PaymentSheet.Appearance.Embedded.RowStyle.FlatWithCheckmark style2 = (PaymentSheet.Appearance.Embedded.RowStyle.FlatWithCheckmark) this.style;
                Function3 icon2 = (Function3) this.icon;
                androidx.compose.runtime.p_2 composer2 = (androidx.compose.runtime.p_2) $this$Card;
                int $changed2 = (Integer) oldState;
                return PaymentMethodRowButtonKt.b(enabled, onClick2, onLongClick2, modifier, style2, icon2, flags, composer2, $changed2);
        }
    }
}

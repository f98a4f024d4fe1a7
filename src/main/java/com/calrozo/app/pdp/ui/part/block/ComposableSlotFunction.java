/*
 * Holds a Function0 block and an int. When invoked with two arguments, it passes both of them plus
 * those arguments to one of four functions chosen by kind and returns that function's result.
 */
package com.calrozo.app.pdp.ui.part.block;

import androidx.compose.runtime.p_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable callback that forwards to the function selected by {@code kind}. */
public final class ComposableSlotFunction implements Function2 {
    public final int kind;
    public final Function0 block;
    public final int changed;

    /**
     * Parameter order differs from field order: changed comes first, then kind, and block last.
     */
    public ComposableSlotFunction(int changed, int kind, Function0 block) {
        this.kind = kind;
        this.block = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        int kind = this.kind;
        p_2 composer = (p_2) a0;
        // This local changed shadows the field. The field value is passed before the unboxed a1,
        // so swapping the two would swap the ints each callee sees. Any kind other than 0, 1 or 2
        // takes the updateHeader branch.
        int changed = (Integer) a1;
        switch (kind) {
            case 0:
                return CompleteTheLookButtonKt.invokeCompleteTheLookButton$lambda$5$lambda$4(this.block, this.changed, composer, changed);
            case 1:
                return ComposeAddToCartPopupKt.SingleScrollContent$lambda$3$lambda$2(this.block, this.changed, composer, changed);
            case 2:
                return FreeProductPopupKt.restartCloseButton(this.block, this.changed, composer, changed);
            default:
                return SelectSizeScreenKt.updateHeader(this.block, this.changed, composer, changed);
        }
    }
}

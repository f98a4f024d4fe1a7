/*
 * Puts six functions that each take a String, a ComposeModifier and two ints behind one
 * two-argument invoke. An instance captures the text, modifier, changed and defaults values once.
 * Each call to invoke casts the Composer and Integer it receives and forwards everything to the
 * function chosen by variant, returning that function's result.
 */
package com.calrozo.app.pdp.ui.part.block;

import com.stripe.android.link.ui.inline.LinkInlineSignupFieldsKt;
import com.stripe.android.link.ui.wallet.BankIconKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.ui.ErrorMessageKt;
import com.stripe.android.ui.core.elements.H4TextKt;

import androidx.compose.runtime.Composer;

import ui.ComposeModifier;

import kotlin.jvm.functions.Function2;

/**
 * Shared restart lambda; {@code variant} selects which composable is re-invoked with the captured arguments.
 */
public final class FormComponentLambda implements Function2 {

    /**
     * 0 to 4 select a named case; any other value, negative included, reaches H4TextKt.a.
     */
    public final int variant;
    public final String l1;
    public final ComposeModifier l2;
    /**
     * l3 and l4 are the changed and defaults values fixed at construction; the int given to invoke
     * is passed separately, after the Composer.
     */
    public final int l3;
    public final int l4;

    public FormComponentLambda(final String text, final ComposeModifier modifier, final int changed, final int defaults, final int variant) {
        super();
        this.variant = variant;
        this.l1 = text;
        this.l2 = modifier;
        this.l3 = changed;
        this.l4 = defaults;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    // A null or non-Integer second argument fails at this unboxing cast before any
                    // callee runs.
                    int changed = (Integer) changedValue;
                    return FreeProductPopupKt.freeProductTextRestart(l1, l2, l3, l4, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return LinkInlineSignupFieldsKt.d(l1, l2, l3, l4, composer, changed);
                }
            case 2:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return BankIconKt.a(l1, l2, l3, l4, composer, changed);
                }
            case 3:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return USBankAccountFormKt.k(l1, l2, l3, l4, composer, changed);
                }
            case 4:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return ErrorMessageKt.b(l1, l2, l3, l4, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return H4TextKt.a(l1, l2, l3, l4, composer, changed);
                }
        }
    }
}

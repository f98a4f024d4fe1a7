/*
 * A no-argument function that holds a flag, a target and a payload, passes them to one of four
 * static functions picked by kind, and returns that function's result. The three constructors fill
 * the same fields in different orders, and two of them fix the kind themselves.
 */
package com.calrozo.app.core.ui;

import com.calrozo.app.pdp.ui.part.block.FreeProductPopupKt;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.UsBankAccountFormArgumentsKtxKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

public final class DeferredFunction0 implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object payload;

    /**
     * Fixes kind 1, so the two functions become the target and payload for
     * FreeProductPopupKt.invokeContinueOrClose.
     */
    public DeferredFunction0(boolean z, Function0 function0, Function0 function02) {
        this.kind = 1;
        this.flag = z;
        this.target = function0;
        this.payload = function02;
    }

    /**
     * In this general form the caller's kind picks the branch. Kind 0 needs a MainActivity target,
     * and any kind of 3 or more needs a USBankAccountFormArguments target.
     */
    public DeferredFunction0(boolean z, Object obj, Function0 function0, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
        this.payload = function0;
    }

    /**
     * Fixes kind 2, so the mutator and the state flow go to SavedPaymentMethodMutator.a.
     */
    public DeferredFunction0(SavedPaymentMethodMutator savedPaymentMethodMutator, StateFlow stateFlow, boolean z) {
        this.kind = 2;
        this.target = savedPaymentMethodMutator;
        this.payload = stateFlow;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The argument order differs by branch: here the flag comes first, while the kind
                // 2 branch passes it last.
                return MainActivity.applyFullScreenContainer(this.flag, (MainActivity) this.target, (Function0) this.payload);
            case 1:
                return FreeProductPopupKt.invokeContinueOrClose(this.flag, (Function0) this.target, (Function0) this.payload);
            case 2:
                return SavedPaymentMethodMutator.a((SavedPaymentMethodMutator) this.target, (StateFlow) this.payload, this.flag);
            default:
                return UsBankAccountFormArgumentsKtxKt.c(this.flag, (USBankAccountFormArguments) this.target, (Function0) this.payload);
        }
    }
}

package com.calrozo.app.pdp.ui.part.block;

import androidx.compose.runtime.j0_2;

import kotlin.jvm.functions.Function0;

/**
 * Forwards to the date picker show or hide handler of {@link PDPPersonaliseViewKt}.
 */
public final class PersonaliseStateSupplier implements Function0 {
    /** 0 shows the date picker, any other value hides it. */
    public final int kind;
    public final j0_2 personaliseState;

    /**
     * The state comes first and kind second, unlike PersonaliseDispatchFunction, which takes kind
     * first.
     */
    public PersonaliseStateSupplier(j0_2 personaliseState, int kind) {
        this.kind = kind;
        this.personaliseState = personaliseState;
    }

    @Override
    public final Object invoke() {
        // Only 0 shows the picker; every other kind, including negatives, hides it.
        switch (kind) {
            case 0:
                return PDPPersonaliseViewKt.showDatePicker(this.personaliseState);
            default:
                return PDPPersonaliseViewKt.hideDatePicker(this.personaliseState);
        }
    }
}

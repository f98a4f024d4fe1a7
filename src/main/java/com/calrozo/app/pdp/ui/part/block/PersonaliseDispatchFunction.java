/*
 * Forwards a single callback argument to one of two personalise-view calls, together with two
 * values captured at construction. Kind decides the target and how first, second and the argument
 * are cast.
 */
package com.calrozo.app.pdp.ui.part.block;

import androidx.compose.runtime.i0_2;
import androidx.fragment.app.K_2;

import com.calrozo.app.pdp.ui.model.ViewPersonalisedProductConfig;

import kotlin.jvm.functions.Function1;

public final class PersonaliseDispatchFunction implements Function1 {
    /** Selects which call this instance forwards to. */
    public final int kind;
    /**
     * For kind 0, first must be the PDPPersonaliseBlock and the argument a
     * ViewPersonalisedProductConfig. For any other kind, first and second feed the date-selection
     * call and the argument must be a Long.
     */
    public final Object first;
    public final Object second;

    public PersonaliseDispatchFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return PDPPersonaliseBlock$init$3$1$1.applyUpdatedConfig((PDPPersonaliseBlock) this.first, (K_2) this.second,
                        (ViewPersonalisedProductConfig) p0);
            default:
                // A null argument reaches onDateSelected as a null Long, since a cast to a boxed
                // type accepts null.
                return PDPPersonaliseViewKt.onDateSelected((i0_2) this.first, (Function1) this.second, (Long) p0);
        }
    }
}

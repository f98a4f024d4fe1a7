/*
 * Acts as a stateless one-argument Kotlin function in which kind picks one of four calls: ignoring
 * a config update, clearing a focus state, or drawing a vertical or a horizontal scroll bar. The
 * whole input comes from the invoke argument, which is cast to the chosen call's parameter type.
 */
package com.calrozo.app.pdp.ui.part.block;

import H.y_2;

import com.calrozo.app.pdp.ui.model.ViewPersonalisedProductConfig;

import kotlin.jvm.functions.Function1;

import x0.w_2;

public final class PersonaliseMappingFunction implements Function1 {
    /** Selects which call this instance forwards to. */
    public final int kind;

    /**
     * Captures nothing but kind, so one instance per kind can be shared.
     */
    public PersonaliseMappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return PDPPersonaliseViewKt$PDPPersonaliseViewPreview1$1.ignoreConfigUpdate((ViewPersonalisedProductConfig) obj);
            case 1:
                return PDPPersonaliseViewKt.clearFocusState((w_2) obj);
            case 2:
                return ScrollBarsKt.drawVerticalScrollBar((y_2) obj);
            // Kind 3 and any other unlisted value draw the horizontal bar.
            default:
                return ScrollBarsKt.drawHorizontalScrollBar((y_2) obj);
        }
    }
}

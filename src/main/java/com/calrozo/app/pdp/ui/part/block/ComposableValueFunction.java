/*
 * Forwards one argument, together with a captured target, to one of two functions chosen by kind,
 * casting both to the types that function takes.
 */
package com.calrozo.app.pdp.ui.part.block;

import androidx.compose.runtime.h0_2;

import graphics.ColorValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** One-argument callback that forwards to the function selected by {@code kind}. */
public final class ComposableValueFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ComposableValueFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object a) {
        // Only kind 0 takes the first branch, which casts target to Function0 and the argument to
        // ColorValue. Every other kind casts target to h0_2 and the argument to Integer.
        switch (this.kind) {
            case 0:
                return CompleteTheLookButtonKt$CompleteTheLookButton$2$1.invoke$lambda$0((Function0) this.target, (ColorValue) a);
            default:
                return ComposeAddToCartPopupKt.TabRowComponent$lambda$0((h0_2) this.target, (Integer) a);
        }
    }
}

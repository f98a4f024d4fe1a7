/*
 * A one-argument function that passes its argument and the held target to a handler picked by
 * kind. Kind 0 casts the argument to z_2 for ShimmerKt$shimmerEffect$1.onSizeChanged, kind 1
 * passes a String to BaseActivity.saveFirebasePushToken, and other kinds pass a String to
 * BaseWebViewActivity.onInitialPath.
 */
package com.calrozo.app.core.ui;

import P0.z_2;

import androidx.compose.runtime.j0_2;

import kotlin.jvm.functions.Function1;

public final class EffectFunction implements Function1 {
    public final Object target;
    public final int kind;

    public EffectFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ShimmerKt$shimmerEffect$1.onSizeChanged((j0_2) this.target, (z_2) obj);
            case 1:
                return BaseActivity.saveFirebasePushToken((BaseActivity) this.target, (String) obj);
            default:
                return BaseWebViewActivity.onInitialPath((BaseWebViewActivity) this.target, (String) obj);
        }
    }
}

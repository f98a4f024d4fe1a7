package com.calrozo.app.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.uicore.StripeThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeFunction implements Function2 {
    public final Function2 content;
    public final int changed;
    public final int kind;

    /**
     * The constructor takes changed before kind; both are passed on unchanged.
     */
    public ThemeFunction(int i, int i2, Function2 function2) {
        this.kind = i2;
        this.content = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 applies the app theme; other kinds apply the Stripe theme and unbox the second
        // argument, so it must be a non-null Integer.
        switch (this.kind) {
            case 0:
                ThemeKt.AppTheme(this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                return StripeThemeKt.e(this.content, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

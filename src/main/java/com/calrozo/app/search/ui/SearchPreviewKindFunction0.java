/*
 * Wraps one of three preview lambdas as a no-argument function and picks the lambda with an
 * integer fixed at construction, so one class can serve as several callbacks.
 */
package com.calrozo.app.search.ui;

import kotlin.jvm.functions.Function0;

public final class SearchPreviewKindFunction0 implements Function0 {
    public final int kind;

    public SearchPreviewKindFunction0(int i) {
        this.kind = i;
    }

    // Dispatches to the preview lambda selected by kind.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SearchUIPartsKt$SearchPreview$1.invoke$lambda$0();
            case 1:
                return SearchUIPartsKt$SearchPreview$1.invoke$lambda$1();
            // Any kind other than 0 or 1, negatives included, falls through to the third lambda.
            default:
                return SearchUIPartsKt$SearchPreview$1.invoke$lambda$2();
        }
    }
}

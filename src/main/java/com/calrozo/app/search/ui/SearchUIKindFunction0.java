/*
 * Wraps a stored no-argument function so that it can be handed to one of two callbacks, chosen by
 * the integer passed with it. invoke passes the stored function to the helper for that kind and
 * returns the helper's result.
 */
package com.calrozo.app.search.ui;

import kotlin.jvm.functions.Function0;

public final class SearchUIKindFunction0 implements Function0 {
    public final int kind;
    public final Function0 function;

    public SearchUIKindFunction0(int i, Function0 function0) {
        this.kind = i;
        this.function = function0;
    }

    // Dispatches to the lambda selected by kind.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SearchUIPartsKt$ProductSuggestions$1$9.invoke$lambda$8(this.function);
            // Every kind except 0 reaches the corrected-query click helper.
            default:
                return SearchUIPartsKt.invokeCorrectedQueryClick$lambda$5(this.function);
        }
    }
}

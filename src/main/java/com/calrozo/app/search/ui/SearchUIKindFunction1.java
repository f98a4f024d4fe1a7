/*
 * Turns a stored one-argument function into one of five suggestion callbacks, chosen by an integer
 * given at construction. invoke casts its argument to String and passes it, with the stored
 * function, to the helper for that kind.
 */
package com.calrozo.app.search.ui;

import kotlin.jvm.functions.Function1;

public final class SearchUIKindFunction1 implements Function1 {
    public final int kind;
    public final Function1 function;

    /**
     * The arguments come function first and kind second, the reverse of the constructor order in
     * the no-argument variant.
     */
    public SearchUIKindFunction1(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    // Dispatches to the suggestion lambda selected by kind.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-String argument makes the cast throw ClassCastException before any helper
                // runs.
                return SearchUIPartsKt$ProductSuggestions$1$1.invoke$lambda$0((String) obj, this.function);
            case 1:
                return SearchUIPartsKt$ProductSuggestions$1$2.invoke$lambda$1((String) obj, this.function);
            case 2:
                return SearchUIPartsKt$ProductSuggestions$1$3.invoke$lambda$2((String) obj, this.function);
            case 3:
                return SearchUIPartsKt$ProductSuggestions$1$6$1.invoke$lambda$5((String) obj, this.function);
            // Kinds 4 and above, and negative kinds, all land here.
            default:
                return SearchUIPartsKt$ProductSuggestions$1$7$1.invoke$lambda$6((String) obj, this.function);
        }
    }
}

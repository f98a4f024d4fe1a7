/*
 * Binds a function and an item so that a no-argument call passes both to one of two handlers
 * chosen by kind and returns what that handler returns.
 */
package com.calrozo.app.pdp.ui.part.block;

import com.calrozo.app.cart.data.api.response.RelatedProducts;
import com.calrozo.app.pdp.ui.model.ViewProductSize;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

/** Callback that passes the captured item to the function selected by {@code kind}. */
public final class ComposeCallbackSupplier implements Function0 {
    public final int kind;
    public final Function function;
    public final Object item;

    public ComposeCallbackSupplier(Function function, Object item, int kind) {
        this.kind = kind;
        this.function = function;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // function is typed only as kotlin.Function, so these casts are the only check. Kind 0
        // needs a Function1 and a ViewProductSize; every other kind needs a Function5 and a
        // RelatedProducts. Anything else throws ClassCastException on invoke.
        switch (this.kind) {
            case 0:
                return ComposeAddToCartOutfitKt.onSizeSelected((Function1) this.function, (ViewProductSize) this.item);
            default:
                return ComposeAddToCartPopupKt.onRelatedProductClick((Function5) this.function, (RelatedProducts) this.item);
        }
    }
}

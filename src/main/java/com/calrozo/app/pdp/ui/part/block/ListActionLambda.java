/*
 * Defers a call that passes a captured list and callback to one of three ComposeAddToCartPopupKt
 * handlers. Variant 0 selects onListSelected, 1 onListApplied, and any other value onListCleared.
 */
package com.calrozo.app.pdp.ui.part.block;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Action passing the captured list to the captured callback; {@code variant} selects the handler.
 */
public final class ListActionLambda implements Function0 {

    public final int variant;
    public final List l1;
    public final Function1 l2;

    /**
     * variant sits between the list and the callback in the parameter order; the handler's return
     * value becomes invoke's result.
     */
    public ListActionLambda(final List items, final int variant, final Function1 callback) {
        super();
        this.variant = variant;
        this.l1 = items;
        this.l2 = callback;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ComposeAddToCartPopupKt.onListSelected(l1, l2);
            case 1:
                return ComposeAddToCartPopupKt.onListApplied(l1, l2);
            default:
                return ComposeAddToCartPopupKt.onListCleared(l1, l2);
        }
    }
}

/*
 * Captures three lists, a Customer, a Function5 and an int. On each invocation it passes all of
 * them unchanged, plus the two invoke arguments, to one of four ComposeAddToCartPopupKt functions
 * chosen by kind. Every branch uses the same argument order, so all four share the captured fields
 * and only the callee differs. The first invoke argument must be a p_2 and the second an Integer,
 * or the casts throw.
 */
package com.calrozo.app.pdp.ui.part.block;

import androidx.compose.runtime.p_2;

import com.calrozo.app.customer.domain.model.Customer;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/** Composable callback that forwards its captured arguments to the popup function selected by {@code kind}. */
public final class ComposeAddToCartPopupInvoker implements Function2 {
    public final int kind;
    /**
     * list, secondList and thirdList are passed as the first, second and fifth arguments of every
     * callee. Mixing them up at construction would swap them in all four branches alike.
     */
    public final List list;
    public final List secondList;
    public final Customer customer;
    public final Function5 function;
    public final List thirdList;
    public final int changed;

    public ComposeAddToCartPopupInvoker(List list, List secondList, Customer customer, Function5 function, List thirdList, int changed, int kind) {
        this.kind = kind;
        this.list = list;
        this.secondList = secondList;
        this.customer = customer;
        this.function = function;
        this.thirdList = thirdList;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        // Kinds 0, 1 and 2 are matched exactly. Any other value, including negative ones, selects
        // suggestedProductsColumn.
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return ComposeAddToCartPopupKt.TabRowComponent2(this.list, this.secondList, this.customer, this.function, this.thirdList, this.changed, composer, version);
            }
            case 1: {
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return ComposeAddToCartPopupKt.ListProductsRelated2(this.list, this.secondList, this.customer, this.function, this.thirdList, this.changed, composer, version);
            }
            case 2: {
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return ComposeAddToCartPopupKt.MatchingItemsTabRow2(this.list, this.secondList, this.customer, this.function, this.thirdList, this.changed, composer, version);
            }
            default: {
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return ComposeAddToCartPopupKt.suggestedProductsColumn(this.list, this.secondList, this.customer, this.function, this.thirdList, this.changed, composer, version);
            }
        }
    }
}

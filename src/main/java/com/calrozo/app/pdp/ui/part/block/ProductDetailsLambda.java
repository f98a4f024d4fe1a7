/*
 * Captures the many arguments of the product details functions, or of a ComposeEffects call, and
 * replays them when invoke receives a Composer and an Integer. One constructor takes twelve typed
 * values and a caller-chosen variant of 0 or 1. The other takes a ComposeEffects and eleven
 * untyped values and fixes variant 2. Each branch reads the slots back so the callee sees the
 * arguments in the order its constructor took them.
 */
package com.calrozo.app.pdp.ui.part.block;

import com.calrozo.app.customer.domain.model.Customer;
import com.calrozo.app.pdp.ui.model.ViewProductDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.compose.internal.ComposeEffects;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.flow.Flow;

/**
 * Shared restart lambda; {@code variant} selects which composable is re-invoked with the captured arguments.
 */
public final class ProductDetailsLambda implements Function2 {

    /**
     * 0 and 1 pick the product details functions. Any other value, including the 2 fixed by the
     * ComposeEffects constructor, runs the default branch.
     */
    public final int variant;
    public final Object l1;
    public final Object l2;
    public final Object l3;
    public final Object l4;
    public final Object l5;
    public final Object l6;
    public final Object l7;
    public final Object l8;
    public final Object l9;
    public final Object l10;
    public final Object l11;
    public final Object l12;
    /**
     * l13 and l14 are the changed and defaults ints captured at construction.
     */
    public final int l13;
    public final int l14;

    /**
     * Stores its twelve objects in l1 to l12 in parameter order, the order cases 0 and 1 pass them
     * back. variant must be 0 or 1, since the default branch would cast the items list in l1 to
     * ComposeEffects.
     */
    public ProductDetailsLambda(final List items, final Customer customer, final ViewProductDetails details, final Flow flow, final Function0 onDismiss, final Function5 onAddToCart, final Function0 onOpen, final Function0 onRetry, final Function2 onEvent, final Function1 onSelect, final Flow otherFlow, final List otherItems, final int changed, final int defaults, final int variant) {
        super();
        this.variant = variant;
        this.l1 = items;
        this.l2 = customer;
        this.l3 = details;
        this.l4 = flow;
        this.l5 = onDismiss;
        this.l6 = onAddToCart;
        this.l7 = onOpen;
        this.l8 = onRetry;
        this.l9 = onEvent;
        this.l10 = onSelect;
        this.l11 = otherFlow;
        this.l12 = otherItems;
        this.l13 = changed;
        this.l14 = defaults;
    }

    /**
     * Stores effects in l1 and the eleven others out of slot order. The default branch passes l12,
     * l2, l3, l4, l11, l5, l7, l8, l6, l9, l10, which restores first through eleventh, so
     * effects.invoke sees them in this constructor's order.
     */
    public ProductDetailsLambda(final ComposeEffects effects, final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final Object seventh, final Object eighth, final Object ninth, final Object tenth, final Object eleventh, final int changed, final int defaults) {
        super();
        this.variant = 2;
        this.l1 = effects;
        this.l12 = first;
        this.l2 = second;
        this.l3 = third;
        this.l4 = fourth;
        this.l11 = fifth;
        this.l5 = sixth;
        this.l7 = seventh;
        this.l8 = eighth;
        this.l6 = ninth;
        this.l9 = tenth;
        this.l10 = eleventh;
        this.l13 = changed;
        this.l14 = defaults;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    // The captured l13 and l14 precede the Composer, and the incoming int is
                    // passed last.
                    return ComposeAddToCartPopupKt.productDetailsRestart((List) l1, (Customer) l2, (ViewProductDetails) l3, (Flow) l4, (Function0) l5, (Function5) l6, (Function0) l7, (Function0) l8, (Function2) l9, (Function1) l10, (Flow) l11, (List) l12, l13, l14, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return ComposeAddToCartPopupKt.productDetailsSheetRestart((List) l1, (Customer) l2, (ViewProductDetails) l3, (Flow) l4, (Function0) l5, (Function5) l6, (Function0) l7, (Function0) l8, (Function2) l9, (Function1) l10, (Flow) l11, (List) l12, l13, l14, composer, changed);
                }
            default:
                {
                    ComposeEffects effects = (ComposeEffects) l1;
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    // The incoming Integer is read and dropped. The local l13 shadows the field:
                    // it is b_2.B of the captured value with bit 0 set, so it is odd whatever
                    // b_2.B returns. l14 is b_2.B of the captured defaults without that bit.
                    int l13 = 1 | b_2.B(this.l13);
                    int l14 = b_2.B(this.l14);
                    effects.invoke(l12, l2, l3, l4, l11, l5, l7, l8, l6, l9, l10, composer, l13, l14);
                    return Unit.INSTANCE;
                }
        }
    }
}

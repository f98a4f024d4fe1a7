/*
 * Lets one object stand in for several functions that take a Composer and an int. Each instance
 * captures up to six objects and one int. invoke casts them back and forwards them, with the
 * Composer and Integer it receives, to the function chosen by variant. The three constructors fill
 * the shared slots in different layouts. In every case the callee receives the captured arguments
 * in the order the constructor took them.
 */
package com.calrozo.app.pdp.ui.part.block;

import dispatch.DispatchScope;

import com.calrozo.app.cart.data.api.response.RelatedProducts;
import com.calrozo.app.customer.domain.model.Customer;
import com.calrozo.app.pdp.ui.model.ViewMatchingItem;
import com.calrozo.app.pdp.ui.model.ViewProduct;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.paymentelement.embedded.form.FormActivityStateHelper;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.compose.internal.ComposeEffects;
import app.lazylist2.ItemFilter;
import ui.ComposeModifier;
import ui.ViewAppearance;
import screen.ScreenHost;
import screen.ScreenRenderer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * Shared restart lambda; {@code variant} selects which composable is re-invoked with the captured arguments.
 */
public final class AddToCartPopupLambda implements Function2 {

    /**
     * Values 0 to 6 pick a case in invoke. Any other value, including the 7 fixed by the
     * ScreenHost constructor, falls to the default branch that calls ScreenRenderer.render.
     */
    public final int variant;
    /**
     * The six Object slots hold whatever the constructor stored, and invoke casts them per
     * variant. A non-null value of another type in a slot throws ClassCastException only when
     * invoke runs.
     */
    public final Object l1;
    public final Object l2;
    public final Object l3;
    public final Object l4;
    public final Object l5;
    public final Object l6;
    /**
     * l7 is the changed int captured at construction, which is separate from the int handed to
     * invoke.
     */
    public final int l7;

    /**
     * Fixes variant 1 and fills l1 to l6 in parameter order, the same order case 1 reads them
     * back; text goes into l6.
     */
    public AddToCartPopupLambda(final ViewMatchingItem item, final RelatedProducts relatedProducts, final Customer customer, final Function5 onAddToCart, final ComposeModifier modifier, final String text, final int changed) {
        super();
        this.variant = 1;
        this.l1 = item;
        this.l2 = relatedProducts;
        this.l3 = customer;
        this.l4 = onAddToCart;
        this.l5 = modifier;
        this.l6 = text;
        this.l7 = changed;
    }

    /**
     * host goes to l6, first to l2, second to l1, and third to fifth into l3 to l5. Cases 0, 2 to
     * 6 read l6, l2, l1, l3, l4, l5, which restores this parameter order. For variant 0, host is
     * the ViewProduct, first the RelatedProducts and second the ViewMatchingItem.
     */
    public AddToCartPopupLambda(final Object host, final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final int changed, final int variant) {
        super();
        this.variant = variant;
        this.l6 = host;
        this.l2 = first;
        this.l1 = second;
        this.l3 = third;
        this.l4 = fourth;
        this.l5 = fifth;
        this.l7 = changed;
    }

    /**
     * Fixes variant 7, and the unused int is not stored. The default branch passes l6, l5, l2, l1,
     * l3, l4, which hands render host, modifier, onChange, onAction, appearance and scope in this
     * parameter order.
     */
    public AddToCartPopupLambda(final ScreenHost host, final ComposeModifier modifier, final Function1 onChange, final Function1 onAction, final ViewAppearance appearance, final DispatchScope scope, final int unused, final int changed) {
        super();
        this.variant = 7;
        this.l6 = host;
        this.l5 = modifier;
        this.l2 = onChange;
        this.l1 = onAction;
        this.l3 = appearance;
        this.l4 = scope;
        this.l7 = changed;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        // In cases 0 to 5 the incoming Integer is unboxed and passed after l7 and the Composer,
        // and the callee's result is returned as is. Case 6 and the default branch return
        // Unit.INSTANCE.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return ComposeAddToCartPopupKt.productPopupRestart((ViewProduct) l6, (RelatedProducts) l2, (ViewMatchingItem) l1, (Customer) l3, (Function5) l4, (ComposeModifier) l5, l7, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return ComposeAddToCartPopupKt.matchingItemRestart((ViewMatchingItem) l1, (RelatedProducts) l2, (Customer) l3, (Function5) l4, (ComposeModifier) l5, (String) l6, l7, composer, changed);
                }
            case 2:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return ComposeAddToCartPopupKt.matchingItemsRestart((ItemFilter) l6, (List) l2, (List) l1, (Customer) l3, (Function5) l4, (List) l5, l7, composer, changed);
                }
            case 3:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return LinkContentKt.g((LinkAccount) l6, (Function1) l2, (Function1) l1, (Function1) l3, (Function1) l4, (Function0) l5, l7, composer, changed);
                }
            case 4:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return SignUpScreenKt.q((TextFieldController) l6, (PhoneNumberController) l2, (TextFieldController) l1, (SignUpScreenState) l3, (Function0) l4, (Function1) l5, l7, composer, changed);
                }
            case 5:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    return FormActivityUIKt.f((DefaultVerticalModeFormInteractor) l6, (EventReporter) l2, (Function0) l1, (Function0) l3, (FormActivityStateHelper.State) l4, (Function0) l5, l7, composer, changed);
                }
            case 6:
                {
                    ComposeEffects effects = (ComposeEffects) l6;
                    // The incoming Integer is unboxed and its value discarded, though a null or
                    // non-Integer still throws here.
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    // The local l7 shadows the field: it is b_2.B of the captured l7 with bit 0
                    // set, so the value passed is odd whatever b_2.B returns.
                    int l7 = 1 | b_2.B(this.l7);
                    // Receives the generic constructor's first to fifth arguments in order, then
                    // the Composer and the adjusted int.
                    effects.invoke(l2, l1, l3, l4, l5, composer, l7);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    // As in case 6 the incoming int is read and dropped. render gets two ints
                    // instead, b_2.B(49) and b_2.B of the captured l7.
                    ScreenRenderer.render((ScreenHost) l6, (ComposeModifier) l5, (Function1) l2, (Function1) l1, (ViewAppearance) l3, (DispatchScope) l4, composer, b_2.B(49), b_2.B(l7));
                    return Unit.INSTANCE;
                }
        }
    }
}

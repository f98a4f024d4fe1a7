/*
 * Captures the arguments of one of four composable calls and replays them when invoked with two
 * arguments. Unlike the other invokers in this package, kind is not a parameter: each constructor
 * sets it, so the overload chosen by the argument types decides which function runs. invoke casts
 * the stored slots back to the types that constructor accepted. It passes them, with flag, changed
 * and the two invoke arguments, to that function and returns its result.
 */
package com.calrozo.app.pdp.ui.part.block;

import androidx.compose.runtime.p_2;
import androidx.fragment.app.K_2;

import com.calrozo.app.customer.domain.model.Customer;
import com.calrozo.app.pdp.ui.model.ViewProduct;
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttributes;
import com.calrozo.app.pdp.ui.model.ViewProductSize;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable callback whose constructor fixes which function it forwards to. */
public final class ComposeContentFactory implements Function2 {
    /**
     * Set only by the constructors: 0 for the ViewProduct one, 1 for the personalised-attributes
     * one, 2 for the one starting with a Function0, and 3 for the PaymentSheet one, which reaches
     * invoke's default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed as a separate boolean in every branch, but at a position that depends on the callee:
     * fourth for kind 0, third for kind 1, second for kind 2 and third for kind 3.
     */
    public final boolean flag;
    public final Object fourth;
    public final int changed;

    public ComposeContentFactory(ViewProduct first, ViewProductSize second, Customer third, boolean flag, Function1 fourth, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Parameter order differs from the slot names: the Function1 goes to fourth and the Function0
     * to third, which is where the kind 1 branch reads them. This overload has no Customer.
     */
    public ComposeContentFactory(ViewProductPersonalisedAttributes first, K_2 second, boolean flag, Function1 fourth, Function0 third, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * The three strings fill first, second and third in argument order, and the Embedded
     * appearance fills fourth, matching how the default branch reads them.
     */
    public ComposeContentFactory(String first, String second, boolean flag, String third, PaymentSheet.Appearance.Embedded fourth, int changed) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Starts with the Function0, the flag and changed, then the two strings and the
     * PromoBadgeState. Although it is listed after the kind 3 constructor, it sets kind 2.
     */
    public ComposeContentFactory(Function0 fourth, boolean flag, int changed, String first, String second, BankFormScreenState.PromoBadgeState third) {
        this.kind = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        // kind can only be 0 to 3 here, so the default branch handles exactly the objects built by
        // the PaymentSheet constructor.
        switch (this.kind) {
            case 0: {
                ViewProduct product = (ViewProduct) this.first;
                ViewProductSize size = (ViewProductSize) this.second;
                Customer customer = (Customer) this.third;
                Function1 function1 = (Function1) this.fourth;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return ComposeAddToCartOutfitKt.restartOutfitProductItem(product, size, customer, this.flag, function1, this.changed, composer, version);
            }
            case 1: {
                ViewProductPersonalisedAttributes attributes = (ViewProductPersonalisedAttributes) this.first;
                K_2 parentFragment = (K_2) this.second;
                Function1 value = (Function1) this.fourth;
                Function0 function = (Function0) this.third;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return PDPPersonaliseViewKt.restartPersonaliseView(attributes, parentFragment, this.flag, value, function, this.changed, composer, version);
            }
            case 2: {
                String customerId = (String) this.first;
                String momentName = (String) this.second;
                BankFormScreenState.PromoBadgeState promotion = (BankFormScreenState.PromoBadgeState) this.third;
                Function0 function = (Function0) this.fourth;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return USBankAccountFormKt.d(customerId, this.flag, momentName, promotion, function, this.changed, composer, version);
            }
            default: {
                String sdkAppVersion = (String) this.first;
                String expoVersion = (String) this.second;
                String hash = (String) this.third;
                PaymentSheet.Appearance.Embedded appearance = (PaymentSheet.Appearance.Embedded) this.fourth;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return PaymentMethodRowButtonKt.c(sdkAppVersion, expoVersion, this.flag, hash, appearance, this.changed, composer, version);
            }
        }
    }
}

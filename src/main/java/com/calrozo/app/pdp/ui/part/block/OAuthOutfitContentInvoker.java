/*
 * Captures up to four values, two Function0 callbacks and two ints. On invocation it passes them,
 * with the two invoke arguments, to one of four functions picked by kind. Kinds 0 to 2 share one
 * constructor and one argument layout and differ only in which ComposeAddToCartOutfitKt function
 * is called. The second constructor always sets kind 3. Each branch casts the first four slots
 * back to the types its constructor took and passes callbackOne, callbackTwo, changed1 and
 * changed2 in that order.
 */
package com.calrozo.app.pdp.ui.part.block;

import androidx.compose.runtime.p_2;

import com.calrozo.app.customer.domain.model.Customer;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.model.ConsentUi;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable callback that forwards its captured arguments to the function selected by {@code kind}. */
public final class OAuthOutfitContentInvoker implements Function2 {
    public final int kind;
    public final Object first;
    /**
     * Typed Serializable so that it can hold either the Customer or the String from the two
     * constructors. The branch decides which cast applies.
     */
    public final Serializable second;
    public final Object third;
    public final Object fourth;
    public final Function0 callbackOne;
    public final Function0 callbackTwo;
    /**
     * The two ints sit at different positions per branch. For kinds 0 to 2, changed1 comes between
     * the Customer and the callbacks and changed2 after the functions. For kind 3, both come right
     * after the callbacks.
     */
    public final int changed1;
    public final int changed2;

    /**
     * kind is the last parameter and is used as given. Values 0, 1 and 2 pick the outfit
     * functions. Any other value reaches the default branch, whose String cast of the List in
     * first throws ClassCastException, so only 0 to 2 fit this constructor.
     */
    public OAuthOutfitContentInvoker(List first, Customer second, int changed1, Function0 callbackOne, Function0 callbackTwo, Function2 third, Function1 fourth, int changed2, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed1 = changed1;
        this.callbackOne = callbackOne;
        this.callbackTwo = callbackTwo;
        this.third = third;
        this.fourth = fourth;
        this.changed2 = changed2;
    }

    /**
     * Sets kind 3, which matches no case label, so objects built here always run the
     * OAuthConsentScreenKt default branch.
     */
    public OAuthOutfitContentInvoker(String first, String second, ConsentUi.ConsentPane third, ResolvableString fourth, Function0 callbackOne, Function0 callbackTwo, int changed1, int changed2) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.callbackOne = callbackOne;
        this.callbackTwo = callbackTwo;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        // In every branch the first invoke argument is cast to p_2 and the second unboxed from
        // Integer, then both are passed last.
        switch (this.kind) {
            case 0: {
                List list = (List) this.first;
                Customer customer = (Customer) this.second;
                Function2 function2 = (Function2) this.third;
                Function1 function1 = (Function1) this.fourth;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return ComposeAddToCartOutfitKt.restartOutfitContent(list, customer, this.changed1, this.callbackOne, this.callbackTwo, function2, function1, this.changed2, composer, version);
            }
            case 1: {
                List list = (List) this.first;
                Customer customer = (Customer) this.second;
                Function2 function2 = (Function2) this.third;
                Function1 function1 = (Function1) this.fourth;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return ComposeAddToCartOutfitKt.restartOutfitItems(list, customer, this.changed1, this.callbackOne, this.callbackTwo, function2, function1, this.changed2, composer, version);
            }
            case 2: {
                List list = (List) this.first;
                Customer customer = (Customer) this.second;
                Function2 function2 = (Function2) this.third;
                Function1 function1 = (Function1) this.fourth;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return ComposeAddToCartOutfitKt.restartOutfitProducts(list, customer, this.changed1, this.callbackOne, this.callbackTwo, function2, function1, this.changed2, composer, version);
            }
            default: {
                String title = (String) this.first;
                String supported = (String) this.second;
                ConsentUi.ConsentPane consentPane = (ConsentUi.ConsentPane) this.third;
                ResolvableString urlFormatter = (ResolvableString) this.fourth;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return OAuthConsentScreenKt.f(title, supported, consentPane, urlFormatter, this.callbackOne, this.callbackTwo, this.changed1, this.changed2, composer, version);
            }
        }
    }
}

/*
 * Holds up to four captured values plus an int and, when invoked with two arguments, casts them to
 * the types that one of thirteen functions expects and calls it. The kind chosen at construction
 * picks the function. The constructors only decide which argument lands in which of the four
 * slots, and invoke decides how each slot is cast. The first invoke argument is always cast to
 * p_2. For kinds 0 to 9 the second is unboxed from Integer and passed on, and the callee's result
 * is returned. Kinds 10 and above ignore the second argument, pass a value derived from changed,
 * and return Unit.
 */
package com.calrozo.app.pdp.ui.part.block;

import androidx.compose.runtime.p_2;
import androidx.fragment.app.x_2;

import com.calrozo.app.customer.domain.model.Customer;
import com.calrozo.app.pdp.ui.model.ViewFreeProductAvailableChangeSize;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodState;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.link.ui.wallet.WalletViewModel;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor;
import com.stripe.android.paymentsheet.ui.RemovePaymentMethodDialogUIKt;
import com.stripe.android.uicore.image.StripeImageLoader;

import dispatch.DispatchScope;

import app.compose.internal.ComposeEffects;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import screen.ScreenModel;
import screen.ScreenRenderer;

import textfield.FieldRenderer;

import ui.ComposeModifier;
import ui.ViewAppearance;

/** Composable callback that forwards its captured arguments to the function selected by {@code kind}. */
public final class ComposableContentInvoker implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 11 each name one function, and any other value falls to
     * the FieldRenderer branch.
     */
    public final int kind;
    /**
     * The meaning of these slots depends on kind. invoke casts each one to the type its branch
     * expects, so a value of the wrong type fails with ClassCastException only when invoked, never
     * at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Forwarded as is for kinds 0 to 9. For the other kinds it goes through b_2.B with the low bit
     * set: after the call for kind 10 and before it otherwise, so changed 4 gives B(4) | 1 for
     * kind 10 but B(5) for kind 11.
     */
    public final int changed;

    /**
     * Slot placement depends on which overload Java picks by static argument types. If the third
     * and fourth arguments are both typed Function0, the next constructor is more specific and is
     * chosen instead, and it stores those two in the opposite slots.
     */
    public ComposableContentInvoker(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Crosses the last two values: the third argument lands in fourth and the fourth argument in
     * third. With kind 5, for example, the third argument becomes onCloseClicked and the fourth
     * becomes onBackClicked.
     */
    public ComposableContentInvoker(Object first, Object second, Function0 fourth, Function0 third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Rotates the last three values: the second argument goes to fourth, the third to second, and
     * the fourth to third. With kind 3 that makes the second argument onBackClicked, the third
     * onCloseClicked and the fourth onError.
     */
    public ComposableContentInvoker(Object first, Function0 fourth, Function0 second, Function third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Swaps the middle pair: the Function2 goes to third and the x_2 to second, which is where
     * kinds 1 and 2 read them; the String goes to fourth.
     */
    public ComposableContentInvoker(Object first, Function2 third, x_2 second, String fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * a0 must be a p_2. For kinds 0 to 9, a1 must also be an Integer, because it is cast and
     * unboxed there; kinds 10 and above never read a1.
     */
    @Override
    public final Object invoke(Object a0, Object a1) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.first;
                Customer customer = (Customer) this.second;
                Function2 function2 = (Function2) this.third;
                Function0 onClick = (Function0) this.fourth;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return ComposeAddToCartOutfitKt.restartOutfitList(list, customer, function2, onClick, this.changed, composer, version);
            }
            // Kinds 1 and 2 read the same slots with the same types except first, so the
            // x_2/String constructor serves both. Only the callee and the meaning of the String
            // differ.
            case 1: {
                ViewFreeProductAvailableChangeSize model = (ViewFreeProductAvailableChangeSize) this.first;
                Function2 function2 = (Function2) this.third;
                x_2 fragment = (x_2) this.second;
                String customerId = (String) this.fourth;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return SelectSizeScreenKt.restartFreeProductSizeSelection(model, function2, fragment, customerId, this.changed, composer, version);
            }
            case 2: {
                List list = (List) this.first;
                Function2 function2 = (Function2) this.third;
                x_2 fragment = (x_2) this.second;
                String productId = (String) this.fourth;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return SelectSizeScreenKt.restartSizeList(list, function2, fragment, productId, this.changed, composer, version);
            }
            // Kinds 3 to 9 call Stripe Link and payment sheet functions. Each slot is cast just
            // before the call, so the constructor used must have placed the values in the slots
            // these branches read.
            case 3: {
                LinkAccount linkAccount = (LinkAccount) this.first;
                Function0 onBackClicked = (Function0) this.fourth;
                Function0 onCloseClicked = (Function0) this.second;
                Function1 onError = (Function1) this.third;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return LinkContentKt.e(linkAccount, onBackClicked, onCloseClicked, onError, this.changed, composer, version);
            }
            case 4: {
                StripeImageLoader imageLoader = (StripeImageLoader) this.first;
                String businessName = (String) this.second;
                String businessIconUrl = (String) this.third;
                String screenDescription = (String) this.fourth;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return OAuthConsentScreenKt.d(imageLoader, businessName, businessIconUrl, screenDescription, this.changed, composer, version);
            }
            case 5: {
                PaymentMethodState editState = (PaymentMethodState) this.first;
                Function1 onResult = (Function1) this.second;
                Function0 onCloseClicked = (Function0) this.fourth;
                Function0 onBackClicked = (Function0) this.third;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return PaymentMethodScreenKt.a(editState, onResult, onCloseClicked, onBackClicked, this.changed, composer, version);
            }
            case 6: {
                EditCardDetailsInteractor interactor = (EditCardDetailsInteractor) this.first;
                UpdateCardScreenState screenState = (UpdateCardScreenState) this.second;
                Function0 onBackClicked = (Function0) this.fourth;
                Function0<Unit> onCloseClicked = (Function0<Unit>) this.third;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return UpdateCardScreenKt.a(interactor, screenState, onBackClicked, onCloseClicked, this.changed, composer, version);
            }
            // The Function0<Unit> cast checks only Function0 at run time, since generic type
            // arguments are erased.
            case 7: {
                WalletUiState uiState = (WalletUiState) this.first;
                Function0 onShowPaymentMethod = (Function0) this.fourth;
                Function0<Unit> onShowMenuItem = (Function0<Unit>) this.second;
                Function0 onEditPaymentMethod = (Function0) this.third;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return WalletScreenKt.m(uiState, onShowPaymentMethod, onShowMenuItem, onEditPaymentMethod, this.changed, composer, version);
            }
            case 8: {
                WalletViewModel viewModel = (WalletViewModel) this.first;
                Function1 selectPaymentMethod = (Function1) this.second;
                Function1 onShowDialog = (Function1) this.third;
                Function0 onShowPaymentMethod = (Function0) this.fourth;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return WalletScreenKt.k(viewModel, selectPaymentMethod, onShowDialog, onShowPaymentMethod, this.changed, composer, version);
            }
            case 9: {
                DisplayableSavedPaymentMethod paymentMethod = (DisplayableSavedPaymentMethod) this.first;
                String paymentDescription = (String) this.second;
                Function0 onConfirmClicked = (Function0) this.fourth;
                Function0 onDismiss = (Function0) this.third;
                p_2 composer = (p_2) a0;
                int version = (Integer) a1;
                return RemovePaymentMethodDialogUIKt.a(paymentMethod, paymentDescription, onConfirmClicked, onDismiss, this.changed, composer, version);
            }
            // The three remaining slots are handed to ComposeEffects.invoke without casts, so only
            // that callee checks their types. Its result is not returned; Unit is.
            case 10: {
                ComposeEffects composeEffects = (ComposeEffects) this.first;
                p_2 composer = (p_2) a0;
                composeEffects.invoke(this.second, this.third, this.fourth, composer, androidx.compose.runtime.b_2.B(this.changed) | 1);
                return Unit.INSTANCE;
            }
            // The low bit is set on changed before b_2.B is applied, so changed 4 becomes B(5).
            // The renderer's result is discarded and Unit returned.
            case 11: {
                ComposeModifier modifier = (ComposeModifier) this.first;
                ScreenModel model = (ScreenModel) this.second;
                ViewAppearance viewAppearance = (ViewAppearance) this.third;
                DispatchScope dispatchScope = (DispatchScope) this.fourth;
                p_2 composer = (p_2) a0;
                ScreenRenderer.render(modifier, model, viewAppearance, dispatchScope, composer, androidx.compose.runtime.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Reached for kind 12 and for any kind not matched above, including negative values.
            // changed is handled the same way as in kind 11.
            default: {
                Function3 content = (Function3) this.first;
                ComposeModifier modifier = (ComposeModifier) this.second;
                Function1 onSelected = (Function1) this.third;
                Function1 onTextFieldStateChanged = (Function1) this.fourth;
                p_2 composer = (p_2) a0;
                FieldRenderer.render(content, modifier, onSelected, onTextFieldStateChanged, composer, androidx.compose.runtime.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

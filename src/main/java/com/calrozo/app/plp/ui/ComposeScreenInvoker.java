/*
 * Routes a single two-argument call either to the product-list adapter's click handler or to one
 * of nineteen functions from the imported payment library. The route and the two captured values
 * are fixed when the instance is built. invoke only casts the captured target and its own two
 * arguments to the types the chosen function takes, then returns that function's result unchanged.
 * All three fields are final, so an instance dispatches the same way every time it is invoked.
 */
package com.calrozo.app.plp.ui;

import F.z_2;

import androidx.compose.runtime.p_2;

import com.calrozo.app.pdp.ui.model.ViewProduct;
import com.calrozo.app.plp.ui.part.PLPItem;
import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.PrimaryButtonKt;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodViewModel;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpViewModel;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenViewModel;
import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.link.ui.verification.VerificationScreenKt;
import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.model.ConsentUi;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContent;
import com.stripe.android.paymentsheet.PaymentOptionsViewModel;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionInteractor;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import vb.a_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared two-argument lambda: the variant selects which call receives the
// captured target and value together with the two invoke arguments.
public final class ComposeScreenInvoker implements Function2 {

    /**
     * Picks the branch in invoke: each value from 0 to 18 maps to one call, and any other value,
     * negative ones included, goes to the default branch.
     */
    public final int variant;
    /**
     * Its runtime type must match the chosen branch, for example a PLPListingAdapter for variant 0
     * or a boxed Integer for variant 3. A mismatch is not caught here; it throws
     * ClassCastException only when invoke runs.
     */
    public final Object target;
    /**
     * Passed unchanged as the second argument in every branch, directly after the cast target.
     */
    public final int value;

    /**
     * The parameter order is target, value, variant, which differs from the order the fields are
     * declared in, so callers must pass the variant last.
     */
    public ComposeScreenInvoker(Object target, int value, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                PLPListingAdapter adapter = (PLPListingAdapter) this.target;
                // Variant 0 is the only branch whose invoke arguments are domain objects: p1 must
                // be a ViewProduct and p2 a PLPItem.
                return PLPListingAdapter.onProductClick(adapter, this.value, (ViewProduct) p1, (PLPItem) p2);
            case 1:
                // From here on, every branch, the default included, has the same shape: p1 is cast
                // to p_2 and p2 is unboxed from Integer. A null p2 therefore throws
                // NullPointerException before the target function runs.
                return CustomerSheetScreenKt.d((CustomerSheetViewModel) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 2:
                return LinkButtonKt.c((PaymentSheet.ButtonThemes.LinkButtonTheme) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 3:
                // The target here is itself a boxed Integer, separate from the primitive value
                // passed beside it.
                return PrimaryButtonKt.e((Integer) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 4:
                return OAuthConsentScreenKt.a((ConsentUi.ConsentPane.ScopesSection) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 5:
                return PaymentMethodScreenKt.c((PaymentMethodViewModel) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 6:
                return SignUpScreenKt.n((SignUpViewModel) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 7:
                return SignUpScreenKt.k((z_2) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 8:
                return UpdateCardScreenKt.b((UpdateCardScreenViewModel) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 9:
                return VerificationBodyKt.g((ConsentUi.ConsentSection) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 10:
                return VerificationScreenKt.a((VerificationViewModel) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 11:
                return EmbeddedContent.a((EmbeddedContent) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 12:
                return InputAddressScreenKt.a((a_2) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 13:
                // The target is a Function1, handed through as a callback object.
                return BacsMandateConfirmationFormKt.g((Function1) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 14:
                return CvcRecollectionScreenKt.i((CvcRecollectionInteractor) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 15:
                // Variants 15, 16 and 17 all call into PaymentSheetScreenKt, but each uses a
                // different method and a differently typed target. Renumbering them changes which
                // method receives which target.
                return PaymentSheetScreenKt.j((PaymentSheetViewModel) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 16:
                return PaymentSheetScreenKt.e((PaymentOptionsViewModel) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 17:
                return PaymentSheetScreenKt.a((BaseSheetViewModel) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            case 18:
                return ManageScreenUIKt.c((ManageScreenInteractor) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
            // Reached for any value outside 0 to 18. A target that is not a RowStyle throws
            // ClassCastException here.
            default:
                return PaymentMethodEmbeddedLayoutUIKt.h((PaymentSheet.Appearance.Embedded.RowStyle) this.target, this.value, (p_2) p1, ((Integer) p2).intValue());
        }
    }
}

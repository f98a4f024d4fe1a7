/*
 * Packs a target choice and an int into one Function2 object. Each invoke call casts its first
 * argument to p_2, unboxes its second as an int, forwards tag, that argument and that int to the
 * function that kind picks, and returns that function's result. Tag and kind never change after
 * construction, so every call with the same arguments reaches the same target however often the
 * instance is invoked.
 */
package com.calrozo.app.core.ui.part;

import androidx.compose.runtime.p_2;

import com.calrozo.app.menu.ui.part.MenuUIPartsKt;
import com.calrozo.app.pdp.ui.part.block.CompleteTheLookButtonKt;
import com.calrozo.app.pdp.ui.part.block.ComposeAddToCartPopupKt;
import com.calrozo.app.pdp.ui.part.block.FreeProductPopupKt;
import com.calrozo.app.pdp.ui.part.block.PDPPersonaliseViewKt;
import com.calrozo.app.pdp.ui.part.block.ScrollBarsKt;
import com.calrozo.app.search.ui.SearchUIPartsKt;
import com.stripe.android.link.onramp.ui.OnrampKYCRefreshScreenKt;
import com.stripe.android.link.ui.ErrorTextKt;
import com.stripe.android.link.ui.LinkAppBarKt;
import com.stripe.android.link.ui.LinkLoadingScreenKt;
import com.stripe.android.link.ui.LinkSpinnerKt;
import com.stripe.android.link.ui.LinkTermsKt;
import com.stripe.android.link.ui.PrimaryButtonKt;
import com.stripe.android.link.ui.SecondaryButtonKt;
import com.stripe.android.link.ui.inline.LinkInlineSignupFieldsKt;
import com.stripe.android.link.ui.inline.LinkInlineSignupKt;
import com.stripe.android.link.ui.inline.LinkOptionalInlineSignupKt;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;

import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables, selected by kind, passing tag through
public final class ComposableDispatcher implements Function2 {

    /**
     * Selects the target in invoke. Values 0 to 28 have their own case, and every other value,
     * negative ones included, goes to the default branch.
     */
    public final int kind;

    /**
     * Passed unchanged as the first argument of whichever target kind selects.
     */
    public final int tag;

    /**
     * Parameters come as (tag, kind), the reverse of the field order, so new
     * ComposableDispatcher(5, 9) stores tag 5 and kind 9.
     */
    public ComposableDispatcher(final int tag, final int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        // Throws ClassCastException if the first argument is not a p_2.
        final p_2 composer = (p_2)o;
        // Unboxing throws NullPointerException on null and ClassCastException if the value is not
        // an Integer.
        final int changed = (Integer)o2;
        switch (kind) {
            case 0:
                return LoaderSpinnerKt.restartLoaderSpinner(this.tag, composer, changed);
            case 1:
                return MenuUIPartsKt.restartMenuPart(this.tag, composer, changed);
            case 2:
                return CompleteTheLookButtonKt.restartCompleteTheLookButton(this.tag, composer, changed);
            case 3:
                return CompleteTheLookButtonKt.restartCompleteTheLookContent(this.tag, composer, changed);
            case 4:
                return ComposeAddToCartPopupKt.restartAddToCartPopup(this.tag, composer, changed);
            case 5:
                return FreeProductPopupKt.restartFreeProductPopup(this.tag, composer, changed);
            case 6:
                return PDPPersonaliseViewKt.restartPersonaliseView(this.tag, composer, changed);
            // Kinds 7 to 10 all go to ScrollBarsKt; for example, kind 9 calls
            // restartHorizontalScrollBar(tag, composer, changed).
            case 7:
                return ScrollBarsKt.restartScrollBars(this.tag, composer, changed);
            case 8:
                return ScrollBarsKt.restartVerticalScrollBar(this.tag, composer, changed);
            case 9:
                return ScrollBarsKt.restartHorizontalScrollBar(this.tag, composer, changed);
            case 10:
                return ScrollBarsKt.restartScrollBarThumb(this.tag, composer, changed);
            case 11:
                return SearchUIPartsKt.restartSearchPart(this.tag, composer, changed);
            // From kind 12 on, each case calls a single-letter function of a Stripe Link UI class
            // with the same three arguments.
            case 12:
                return OnrampKYCRefreshScreenKt.c(this.tag, composer, changed);
            case 13:
                return ErrorTextKt.a(this.tag, composer, changed);
            case 14:
                return LinkAppBarKt.d(this.tag, composer, changed);
            case 15:
                return LinkAppBarKt.e(this.tag, composer, changed);
            case 16:
                return LinkLoadingScreenKt.c(this.tag, composer, changed);
            case 17:
                return LinkLoadingScreenKt.b(this.tag, composer, changed);
            case 18:
                return LinkSpinnerKt.a(this.tag, composer, changed);
            case 19:
                return LinkTermsKt.b(this.tag, composer, changed);
            case 20:
                return PrimaryButtonKt.a(this.tag, composer, changed);
            case 21:
                return SecondaryButtonKt.a(this.tag, composer, changed);
            case 22:
                return LinkInlineSignupFieldsKt.a(this.tag, composer, changed);
            case 23:
                return LinkInlineSignupKt.g(this.tag, composer, changed);
            case 24:
                return LinkInlineSignupKt.e(this.tag, composer, changed);
            case 25:
                return LinkInlineSignupKt.f(this.tag, composer, changed);
            case 26:
                return LinkOptionalInlineSignupKt.h(this.tag, composer, changed);
            case 27:
                return LinkOptionalInlineSignupKt.g(this.tag, composer, changed);
            case 28:
                return LinkOptionalInlineSignupKt.f(this.tag, composer, changed);
            // Catches kind 29 and any value outside 0 to 28, so a new kind needs its own case
            // above this one or it would reach OAuthConsentScreenKt.m instead.
            default:
                return OAuthConsentScreenKt.m(this.tag, composer, changed);
        }
    }
}

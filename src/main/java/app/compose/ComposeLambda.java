/*
 * Wraps one of many composable calls as a two-argument Kotlin function, so the call can run later
 * with a Composer and an int. Each instance holds two captured objects, a captured int and a
 * selector that is fixed at construction. invoke switches on the selector, casts the captured
 * objects back to the types that branch expects, and forwards them together with the Composer.
 * Selectors 0 to 6 make the call and return Unit. Selectors 7 and up return the target's own
 * result. The selector must match what was stored in first and second, or the casts in invoke
 * throw ClassCastException.
 */
package app.compose;

import app.auth.PanelState;
import app.content.ItemGroup;
import app.forms.ButtonState;
import app.geometry.DpOffsetValue;
import app.grid.GridItemProvider;
import app.modifiers.ComposeModifier;
import app.staggered.StaggeredItemProvider;
import app.ui.PanelStyle;
import app.widgets.GroupListKt;
import app.widgets.PanelKt;

import com.calrozo.app.core.util.ViewResult;
import com.calrozo.app.menu.ui.MenuScreenKt;
import com.calrozo.app.menu.ui.SettingsMenuScreenListener;
import com.calrozo.app.menu.ui.part.MenuUIPartsKt;
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttribute;
import com.calrozo.app.pdp.ui.part.block.PDPPersonaliseViewKt;
import com.calrozo.app.search.ui.SearchScreenKt;
import com.calrozo.app.search.ui.SearchScreenListener;
import com.calrozo.app.search.ui.SearchUIPartsKt;
import com.calrozo.app.search.ui.data.model.ViewArticle;
import com.calrozo.app.search.ui.data.model.ViewBrandSuggestions;
import com.calrozo.app.search.ui.data.model.ViewCategoryContentBlock;
import com.calrozo.app.search.ui.data.model.ViewContentHubContentBlock;
import com.calrozo.app.search.ui.data.model.ViewTopic;
import com.stripe.android.common.ui.PaymentElementComposeKt;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkScreenContentKt;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.LinkNavHostKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.ui.wallet.DefaultPaymentUI;
import com.stripe.android.link.ui.wallet.LinkInline2FASectionKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentelement.callbacks.PaymentElementCallbacks;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.ui.BillingDetailsForm;
import com.stripe.android.paymentsheet.ui.BillingDetailsFormUIKt;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetFlowType;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.uicore.elements.OTPElement;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A single class serves every call site by branching on selector, so adding a target means adding
 * a case and constructing with the new number and matching argument types.
 */
public final class ComposeLambda implements Function2 {
    // Chooses which composable call this lambda forwards to.
    public final int selector;
    /**
     * First argument of the forwarded call. For selectors 0 to 2 it is the provider whose render
     * method is called; elsewhere it becomes the target's first parameter.
     */
    public final Object first;
    /**
     * For selectors 0 to 2 this is the item position given to the provider. For 3 to 6 it is ORed
     * with 1 before b_2.B. From 7 up it is passed unchanged as the third argument.
     */
    public final int index;
    /**
     * Second argument of the forwarded call; for selectors 0 to 2 it is passed to the provider
     * after the index.
     */
    public final Object second;

    /**
     * Constructor for the item-provider branches. flags becomes the selector, so 0, 1 or 2 must
     * come with a ListItemProvider, GridItemProvider or StaggeredItemProvider respectively,
     * matching the casts in invoke.
     */
    public ComposeLambda(androidx.compose.foundation.lazy.layout.J_2 itemProvider, int i, Object obj, int i2, int flags) {
        this.selector = flags;
        this.first = itemProvider;
        this.index = i;
        this.second = obj;
    }

    /**
     * General constructor. The parameter order is first, index, selector, second, so callers must
     * not swap the two ints.
     */
    public ComposeLambda(Object first, int index, int selector, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch obj is cast to Composer and obj2 to Number, so any other argument types
        // throw ClassCastException before the target runs.
        switch (this.selector) {
            case 0:
                // Lazy list branch: the captured provider renders the item at the captured index
                // with the captured second object.
                ListItemProvider listProvider = (ListItemProvider) this.first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int is read and then dropped. The provider instead receives
                // b_2.B(1), a value that does not depend on the caller's int.
                int changed = androidx.compose.runtime.b_2.B(1);
                listProvider.renderListItem(this.index, this.second, composer, changed);
                return Unit.INSTANCE;
            case 1:
                // Grid counterpart of case 0; it follows the same steps, including the fixed
                // b_2.B(1).
                GridItemProvider gridProvider = (GridItemProvider) this.first;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = androidx.compose.runtime.b_2.B(1);
                gridProvider.renderGridItem(this.index, this.second, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                // Staggered-grid counterpart of case 0, with the same fixed b_2.B(1).
                StaggeredItemProvider staggeredProvider = (StaggeredItemProvider) this.first;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = androidx.compose.runtime.b_2.B(1);
                staggeredProvider.renderStaggeredItem(this.index, this.second, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                // second must be a List here. The int given to groupList comes from the captured
                // index ORed with 1, not from the caller's int.
                ItemGroup group = (ItemGroup) this.first;
                List list = (List) this.second;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // ORing with 1 always sets the lowest bit: a captured 4 becomes 5, while a
                // captured 5 stays 5.
                GroupListKt.groupList(group, list, composer4, androidx.compose.runtime.b_2.B(this.index | 1));
                return Unit.INSTANCE;
            case 4:
                // Same pattern as case 3, with a PanelState and PanelStyle forwarded to the panel
                // composable.
                PanelState panelState = (PanelState) this.first;
                PanelStyle panelStyle = (PanelStyle) this.second;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                PanelKt.panel(panelState, panelStyle, composer5, androidx.compose.runtime.b_2.B(this.index | 1));
                return Unit.INSTANCE;
            case 5:
                // Case 5 forwards a single v_2 to b_2.a, and case 6 forwards an array of them to
                // b_2.b. Both take a Function2 as the second value.
                androidx.appcompat.widget.v_2 providedValue = (androidx.appcompat.widget.v_2) this.first;
                Function2 function2 = (Function2) this.second;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                androidx.compose.runtime.b_2.a(providedValue, function2, composer6, androidx.compose.runtime.b_2.B(this.index | 1));
                return Unit.INSTANCE;
            case 6:
                androidx.appcompat.widget.v_2[] providedValues = (androidx.appcompat.widget.v_2[]) this.first;
                Function2 function22 = (Function2) this.second;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                androidx.compose.runtime.b_2.b(providedValues, function22, composer7, androidx.compose.runtime.b_2.B(this.index | 1));
                return Unit.INSTANCE;
            case 7:
                // From this case on, the caller's int goes through as the last argument next to
                // the captured index, and the target's return value is handed back instead of
                // Unit.
                return MenuScreenKt.recomposeSettingsMenuScreen((ViewResult) this.first, (SettingsMenuScreenListener) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 8:
                // The bottom-sheet dialog target takes two functions, so both captured objects
                // must be function instances.
                return MenuUIPartsKt.invokeBottomSheetDialog((Function0) this.first, (Function2) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 9:
                // first must be a String label and second the click callback that the menu item
                // receives.
                return MenuUIPartsKt.invokeMenuCallUsItem((String) this.first, (Function0) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 10:
                // Both personalisation branches expect function callbacks in second or first,
                // matched to the date-of-birth and date-picker targets.
                return PDPPersonaliseViewKt.renderDateOfBirth((ViewProductPersonalisedAttribute) this.first, (Function1) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 11:
                return PDPPersonaliseViewKt.renderDatePickerDialog((Function1) this.first, (Function0) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 12:
                // Search screen branch: a ViewResult plus the listener that the screen reports to.
                return SearchScreenKt.searchScreenRecompose((ViewResult) this.first, (SearchScreenListener) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 13:
                // Cases 13 to 17 pair one search view model with a callback. Only case 17 expects
                // a Function2; the others expect a Function1.
                return SearchUIPartsKt.ShortHelpTopicRecompose((ViewTopic) this.first, (Function1) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 14:
                return SearchUIPartsKt.ContentHubContentBlockSuggestionRecompose((ViewContentHubContentBlock) this.first, (Function1) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 15:
                return SearchUIPartsKt.ArticleSuggestionRecompose((ViewArticle) this.first, (Function1) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 16:
                return SearchUIPartsKt.CategoryContentBlockRecompose((ViewCategoryContentBlock) this.first, (Function1) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 17:
                return SearchUIPartsKt.BrandSuggestionsRecompose((ViewBrandSuggestions) this.first, (Function2) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 18:
                // Cases 18 to 28 forward to Stripe library composables, with the same argument
                // layout as the cases above.
                return PaymentElementComposeKt.a((String) this.first, (PaymentElementCallbacks) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 19:
                return LinkScreenContentKt.a((LinkActivityViewModel) this.first, (StripeBottomSheetState) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 20:
                return LinkButtonKt.j((String) this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 21:
                return LinkButtonKt.b((DefaultPaymentUI) this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 22:
                return LinkButtonKt.g((ButtonState) this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 23:
                return LinkNavHostKt.b((DpOffsetValue) this.first, (Function2) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 24:
                return SignUpScreenKt.h((String) this.first, (Function1) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 25:
                // Verification branch: a VerificationViewState together with the OTPElement it is
                // shown with.
                return LinkInline2FASectionKt.n((VerificationViewState) this.first, (OTPElement) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 26:
                return WalletScreenKt.b((ResolvableString) this.first, (Function0) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 27:
                return BillingDetailsFormUIKt.a((BillingDetailsForm) this.first, (Function1) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            case 28:
                // Unlike the other library branches, second here must be a ComposeModifier.
                return CardDetailsUIKt.d((CardBrand) this.first, (ComposeModifier) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // Catches 29 and any other unmatched value, including negatives, so a wrong selector
            // fails in the casts rather than being skipped.
            default:
                return PaymentSheetScreenKt.g((BaseSheetViewModel) this.first, (PaymentSheetFlowType) this.second, this.index, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        }
    }

}

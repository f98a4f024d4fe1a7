/*
 * Packs up to five captured arguments, a change-flag int and a case number into one Function2. On
 * invoke it casts the slots back to the types the selected composable expects and calls that
 * composable with the composer and flags passed in. Each constructor writes its arguments into the
 * five slots in its own order, and the matching branch of invoke reads them back in that same
 * order, so a constructor and its branch must change together. Cases 2 to 10 return whatever the
 * called function returns. Cases 0, 1, 11 and the default pass a value derived through b_2.B and
 * return Unit.INSTANCE.
 */
package app.compose.adapters;

import layout.BoxAlignment;
import layout.ComposeSupport;
import layout.ContentPadding;
import layout.ProductPresentation;
import layout.SectionStyle;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.p_2;
import androidx.fragment.app.x_2;

import app.compose.internal.ComposeEffects;

import com.calrozo.app.customer.domain.model.Customer;
import com.calrozo.app.pdp.ui.model.ViewProductDetails;
import com.calrozo.app.pdp.ui.part.block.ComposeAddToCartPopupKt;
import com.calrozo.app.pdp.ui.part.block.SelectSizeScreenKt;
import com.calrozo.app.search.ui.SearchUIPartsKt;
import com.stripe.android.link.LinkAppearance;
import com.stripe.android.link.onramp.ui.OnrampKYCRefreshScreenKt;
import com.stripe.android.link.onramp.ui.VerifyKYCInfo;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import ui.ComposeModifier;

import animation.CardSlotState;
import animation.SlotCallback;
import animation.SlotConfig;
import animation.SlotRenderer;

/**
 * Function2 adapter (composer, changed flags) that re-invokes one of several composable
 * functions with the captured arguments; caseIndex selects the target function.
 */
public final class ComposableDispatcher2 implements Function2 {

    /**
     * Selects the branch of invoke: values 0 to 11 each have their own branch, and any other
     * value, negatives included, falls to the slot-renderer default.
     */
    public final int caseIndex;
    /**
     * These are untyped argument slots, and which argument lands in which slot differs per
     * constructor. invoke casts each slot to the type its case expects, so a constructor paired
     * with the wrong case fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Flags captured at construction, separate from the int that arrives as the second invoke
     * argument. Cases 2 to 10 forward both, while the other cases fold only this one through
     * b_2.B.
     */
    public final int changedFlags;

    /**
     * The slot layout matches what cases 9 and 10 read: padding in first, leading content in
     * fourth, modifier in third, row content in second and trailing content in fifth. The row
     * content is typed Object because case 9 casts second to a FlatWithDisclosure row style while
     * case 10 casts it to a Function3.
     */
    public ComposableDispatcher2(final ContentPadding theContentPadding,
                                 final Function3 theLeadingContent,
                                 final ComposeModifier theModifier,
                                 final Object theRowContent,
                                 final Function3 theTrailingContent,
                                 final int theChangedFlags,
                                 final int theCase) {
        caseIndex = theCase;
        first = theContentPadding;
        fourth = theLeadingContent;
        third = theModifier;
        second = theRowContent;
        fifth = theTrailingContent;
        changedFlags = theChangedFlags;
    }

    /** Case 7 — wallet screen. */
    public ComposableDispatcher2(final WalletUiState theState,
                                 final Function1 theOnAction,
                                 final Function1 theOnResult,
                                 final Function0 theOnConfirmPayment,
                                 final Function0 theOnSuccess,
                                 final int theChangedFlags) {
        caseIndex = 7;
        first = theState;
        second = theOnAction;
        third = theOnResult;
        // The confirm-payment callback goes to fifth and the success callback to fourth, the
        // reverse of parameter order; case 7 reads them back from the same slots.
        fifth = theOnConfirmPayment;
        fourth = theOnSuccess;
        changedFlags = theChangedFlags;
    }

    /**
     * Stores the arguments in plain slot order, which is the order cases 0, 2 and 11 and the
     * default read them in.
     */
    public ComposableDispatcher2(final Object theFirstArg,
                                 final Object theSecondArg,
                                 final Object theThirdArg,
                                 final Object theFourthArg,
                                 final Object theFifthArg,
                                 final int theChangedFlags,
                                 final int theCase) {
        caseIndex = theCase;
        first = theFirstArg;
        second = theSecondArg;
        third = theThirdArg;
        fourth = theFourthArg;
        fifth = theFifthArg;
        changedFlags = theChangedFlags;
    }

    /**
     * The slot layout matches cases 5 and 6: the first callback goes to fifth, the second to third
     * and the third to fourth. Traced for case 5, arguments (query, onChange, a, b, c) make a the
     * search action, b the clear action and c the back action. For case 6 the same call makes a
     * continue, b cancel and c refresh.
     */
    public ComposableDispatcher2(final Object theFirstArg,
                                 final Object theSecondArg,
                                 final Function0 theFirstCallback,
                                 final Function0 theSecondCallback,
                                 final Function0 theThirdCallback,
                                 final int theChangedFlags,
                                 final int theCase) {
        caseIndex = theCase;
        first = theFirstArg;
        second = theSecondArg;
        fifth = theFirstCallback;
        third = theSecondCallback;
        fourth = theThirdCallback;
        changedFlags = theChangedFlags;
    }

    /** Case 8 — card details of the payment method update UI. */
    public ComposableDispatcher2(final String theCardBrand,
                                 final String theLast4,
                                 final String theExpiryDate,
                                 final String theCvc,
                                 final ComposeModifier theModifier,
                                 final int theChangedFlags) {
        caseIndex = 8;
        first = theCardBrand;
        second = theLast4;
        // The expiry date goes to fourth and the CVC to fifth while the modifier takes third, so
        // case 8 reads third as the modifier even though it is the last parameter here.
        fourth = theExpiryDate;
        fifth = theCvc;
        third = theModifier;
        changedFlags = theChangedFlags;
    }

    /** Case 1 — ComposeSupport container. */
    public ComposableDispatcher2(final ComposeModifier theModifier,
                                 final BoxAlignment theSizeClass,
                                 final SectionStyle theTheme,
                                 final ProductPresentation thePanels,
                                 final ComposeEffects theStyle,
                                 final int theChangedFlags) {
        caseIndex = 1;
        // The modifier is stored in third and the size class in first, matching the reads in case
        // 1, which hands them to ComposeSupport.container with the modifier first again.
        third = theModifier;
        first = theSizeClass;
        second = theTheme;
        fourth = thePanels;
        fifth = theStyle;
        changedFlags = theChangedFlags;
    }

    /** Case 3 — ComposeAddToCartPopup.listProductsMatchItem. */
    public ComposableDispatcher2(final List theList,
                                 final List theProductMatchedList,
                                 final Customer theProduct,
                                 final Function5 theAddToCart,
                                 final String theItemsCart,
                                 final int theChangedFlags) {
        caseIndex = 3;
        // The items-cart string takes first although it is the last parameter, and the list takes
        // second; case 3 undoes this shuffle when it calls listProductsMatchItem.
        second = theList;
        third = theProductMatchedList;
        fourth = theProduct;
        fifth = theAddToCart;
        first = theItemsCart;
        changedFlags = theChangedFlags;
    }

    /** Case 4 — SelectSizeScreen.updateSelectSizeScreen. */
    public ComposableDispatcher2(final List theSizeList,
                                 final Function0 theOnDismiss,
                                 final Function2 theOnSelectSize,
                                 final x_2 theFragment,
                                 final String theDefaultTitleSelectSize,
                                 final int theChangedFlags) {
        caseIndex = 4;
        // The title string takes first and the dismiss callback fifth; case 4 reads them from
        // those slots and passes them back in parameter order.
        second = theSizeList;
        fifth = theOnDismiss;
        third = theOnSelectSize;
        fourth = theFragment;
        first = theDefaultTitleSelectSize;
        changedFlags = theChangedFlags;
    }

    /**
     * Receives the composer as the first argument and an Integer of change flags as the second,
     * then branches on caseIndex. Each branch casts the slots, so a slot holding the wrong type
     * surfaces here as a ClassCastException.
     */
    @Override
    public Object invoke(final Object theFirstArg, final Object theSecondArg) {
        switch (caseIndex) {
            case 0: {
                // The captured flags are ORed with 1 before going into b_2.B, so for changedFlags
                // 6 the value handed to b_2.B is 7.
                final Function0 onClick = (Function0) fifth;
                // Only the composer is used from the invoke arguments here. The second argument is
                // unboxed and dropped, so it must still be an Integer or the cast throws, and a
                // null throws NullPointerException.
                final p_2 composer = (p_2) theFirstArg;
                ((Integer) theSecondArg).intValue();
                ComposeCatalog.catalogItem((String) first, (ItemState) second, (ComposeModifier) third, (Function3) fourth, onClick,
                        composer, b_2.B(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                final ComposeModifier modifier = (ComposeModifier) third;
                final BoxAlignment sizeClass = (BoxAlignment) first;
                final SectionStyle theme = (SectionStyle) second;
                final ProductPresentation panels = (ProductPresentation) fourth;
                final ComposeEffects style = (ComposeEffects) fifth;
                final p_2 composer = (p_2) theFirstArg;
                ((Integer) theSecondArg).intValue();
                // The slots go back in the container's parameter order, which differs from the
                // storage order set by the case 1 constructor.
                ComposeSupport.container(modifier, sizeClass, theme, panels, style, composer, b_2.B(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                final ViewProductDetails callback = (ViewProductDetails) first;
                final Customer product = (Customer) second;
                final Function5 reload = (Function5) third;
                final List sizeList = (List) fourth;
                final List productMatchedList = (List) fifth;
                final p_2 composer = (p_2) theFirstArg;
                // Unlike cases 0 and 1, the incoming int is kept and forwarded after the captured
                // flags and the composer. The callee's own return value is returned instead of
                // Unit.
                final int changed = (Integer) theSecondArg;
                return ComposeAddToCartPopupKt.ProductDetailsSection2(callback, product, reload, sizeList, productMatchedList,
                        changedFlags, composer, changed);
            }
            case 3: {
                final List list = (List) second;
                final List productMatchedList = (List) third;
                final Customer product = (Customer) fourth;
                final Function5 addToCart = (Function5) fifth;
                final String itemsCart = (String) first;
                final p_2 composer = (p_2) theFirstArg;
                final int changed = (Integer) theSecondArg;
                return ComposeAddToCartPopupKt.listProductsMatchItem(list, productMatchedList, product, addToCart, itemsCart,
                        changedFlags, composer, changed);
            }
            case 4: {
                // The list and title are read from second and first, reversing the storage done by
                // the case 4 constructor so updateSelectSizeScreen gets them in its own order.
                final List sizeList = (List) second;
                final Function0 onDismiss = (Function0) fifth;
                final Function2 onSelectSize = (Function2) third;
                final x_2 fragment = (x_2) fourth;
                final String title = (String) first;
                final p_2 composer = (p_2) theFirstArg;
                final int changed = (Integer) theSecondArg;
                return SelectSizeScreenKt.updateSelectSizeScreen(sizeList, onDismiss, onSelectSize, fragment, title,
                        changedFlags, composer, changed);
            }
            case 5: {
                // searchQuery is cast to j0_2 and passed as is. The three Function0 slots are read
                // as fifth, third and fourth to undo the shuffled storage of the three-callback
                // constructor.
                final j0_2 searchQuery = (j0_2) first;
                final Function1 onSearchQueryChange = (Function1) second;
                final Function0 onSearch = (Function0) fifth;
                final Function0 onClear = (Function0) third;
                final Function0 onBack = (Function0) fourth;
                final p_2 composer = (p_2) theFirstArg;
                final int changed = (Integer) theSecondArg;
                return SearchUIPartsKt.SearchFieldRecompose(searchQuery, onSearchQueryChange, onSearch, onClear, onBack,
                        changedFlags, composer, changed);
            }
            case 6: {
                // This case uses the same callback slot shuffle as case 5, read back for the KYC
                // refresh screen call.
                final LinkAppearance appearance = (LinkAppearance) first;
                final VerifyKYCInfo linkAccountHolder = (VerifyKYCInfo) second;
                final Function0 onContinue = (Function0) fifth;
                final Function0 onCancel = (Function0) third;
                final Function0 onRefresh = (Function0) fourth;
                final p_2 composer = (p_2) theFirstArg;
                final int changed = (Integer) theSecondArg;
                return OnrampKYCRefreshScreenKt.b(appearance, linkAccountHolder, onContinue, onCancel, onRefresh,
                        changedFlags, composer, changed);
            }
            case 7: {
                final WalletUiState state = (WalletUiState) first;
                final Function1 onAction = (Function1) second;
                final Function1 onResult = (Function1) third;
                final Function0 onConfirmPayment = (Function0) fifth;
                final Function0 onSuccess = (Function0) fourth;
                final p_2 composer = (p_2) theFirstArg;
                final int changed = (Integer) theSecondArg;
                return WalletScreenKt.p(state, onAction, onResult, onConfirmPayment, onSuccess,
                        changedFlags, composer, changed);
            }
            case 8: {
                final String cardBrand = (String) first;
                final String last4 = (String) second;
                final String expiryDateString = (String) fourth;
                final String cvc = (String) fifth;
                final ComposeModifier modifier = (ComposeModifier) third;
                final p_2 composer = (p_2) theFirstArg;
                final int changed = (Integer) theSecondArg;
                return UpdatePaymentMethodUIKt.i(cardBrand, last4, expiryDateString, cvc, modifier,
                        changedFlags, composer, changed);
            }
            case 9: {
                final ContentPadding contentPadding = (ContentPadding) first;
                final Function3 leadingContent = (Function3) fourth;
                final ComposeModifier modifier = (ComposeModifier) third;
                // The second slot is cast to the FlatWithDisclosure row style here, while case 10
                // reads the same slot as a Function3. A dispatcher built with the other case's row
                // argument fails this cast.
                final PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure rowStyle =
                        (PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure) second;
                final Function3 trailingContent = (Function3) fifth;
                final p_2 composer = (p_2) theFirstArg;
                final int changed = (Integer) theSecondArg;
                return PaymentMethodRowButtonKt.j(contentPadding, leadingContent, modifier, rowStyle, trailingContent,
                        changedFlags, composer, changed);
            }
            case 10: {
                final ContentPadding contentPadding = (ContentPadding) first;
                final Function3 leadingContent = (Function3) fourth;
                final ComposeModifier modifier = (ComposeModifier) third;
                // The second slot is read as a Function3 for the radio button content; all other
                // slots sit where case 9 reads them.
                final Function3 radioButtonContent = (Function3) second;
                final Function3 trailingContent = (Function3) fifth;
                final p_2 composer = (p_2) theFirstArg;
                final int changed = (Integer) theSecondArg;
                return PaymentMethodRowButtonKt.a(contentPadding, leadingContent, modifier, radioButtonContent, trailingContent,
                        changedFlags, composer, changed);
            }
            case 11: {
                final ComposeEffects callback = (ComposeEffects) first;
                final p_2 composer = (p_2) theFirstArg;
                ((Integer) theSecondArg).intValue();
                // Here the captured flags go through b_2.B first and bit 0 is ORed on afterwards,
                // whereas cases 0, 1 and the default OR it in before the call. With changedFlags
                // 6, this branch gives b_2.B(6) | 1 rather than b_2.B(7).
                final int flags = b_2.B(changedFlags) | 1;
                // The first slot supplies the callback object, and the remaining four slots are
                // passed through uncast as its arguments.
                callback.call(second, third, fourth, fifth, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every caseIndex outside 0 to 11. Only first, second and fifth are
                // cast, while third and fourth go to render uncast.
                final CardSlotState anotherCardSlotState = (CardSlotState) first;
                final SlotConfig slotConfig = (SlotConfig) second;
                final SlotCallback slotCallback = (SlotCallback) fifth;
                final p_2 composer = (p_2) theFirstArg;
                ((Integer) theSecondArg).intValue();
                final int flags = b_2.B(changedFlags | 1);
                SlotRenderer.render(anotherCardSlotState, slotConfig, third, fourth, slotCallback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

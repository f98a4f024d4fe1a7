/*
 * Shares one Function2 across nine composable calls, from menu items and a personalised font row
 * to Stripe payment form elements. Each constructor fills two object slots, one boolean, two ints
 * and a handler number. invoke casts the slots to the types the chosen branch needs and passes
 * them on, with the Composer and the int it receives, in the order that target declares. The field
 * names fit only some branches; elsewhere the fields are plain positional slots. Casts happen only
 * in invoke, so a slot of the wrong type fails when the lambda first runs, not at construction.
 */
package com.calrozo.app.menu.ui.part;

import androidx.compose.runtime.Composer;

import com.calrozo.app.menu.ui.model.ViewMainMenuAdditionalItemGroup;
import com.calrozo.app.menu.ui.model.ViewMenuItem;
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttributeValue;
import com.calrozo.app.pdp.ui.part.block.PDPPersonaliseViewKt;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormUIKt;
import com.stripe.android.ui.core.elements.AfterpayClearpayElementUIKt;
import com.stripe.android.ui.core.elements.AfterpayClearpayHeaderElement;
import com.stripe.android.ui.core.elements.SaveForFutureUseElement;
import com.stripe.android.ui.core.elements.SaveForFutureUseElementUIKt;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElement;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElementUIKt;
import com.stripe.android.uicore.elements.CheckboxFieldController;
import com.stripe.android.uicore.elements.CheckboxFieldUIKt;
import com.stripe.android.uicore.elements.FormElement;
import com.stripe.android.uicore.elements.TextFieldIcon;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import compose.ComposeModifier;

public final class PaymentFormContent implements Function2 {
    public final boolean $autoMirror;
    public final int $handler;
    public final int $highlightRes;
    public final int $maxChildPosition;
    /**
     * First object slot, cast per branch: ViewMenuItem in 0, VerticalModeFormInteractor in 3,
     * Stripe element types in 4 to 6, a ComposeModifier in 7 and TextFieldIcon.Trailing otherwise.
     */
    public final Object primary;
    /**
     * Second object slot: a Function1 in branches 0 and 1, a Function0 in 2, a
     * CheckboxFieldController in 7 and a ComposeModifier in all the rest.
     */
    public final Object secondary;

    /**
     * Fixes the handler at 2; the first int becomes $highlightRes and the second
     * $maxChildPosition, so new PaymentFormContent(v, true, 3, cb, 5).invoke(composer, 0) calls
     * renderFontItem(v, true, 3, cb, 5, composer, 0).
     */
    public PaymentFormContent(ViewProductPersonalisedAttributeValue viewProductPersonalisedAttributeValue, boolean z, int i, Function0 function0, int i2) {
        this.$handler = 2;
        this.primary = viewProductPersonalisedAttributeValue;
        this.$autoMirror = z;
        this.$highlightRes = i;
        this.secondary = function0;
        this.$maxChildPosition = i2;
    }

    /**
     * Takes the modifier third and the handler last; the object goes to primary and the modifier
     * to secondary, the slot layout of branches 3 to 6 and the default.
     */
    public PaymentFormContent(Object obj, boolean z, ComposeModifier composeModifier, int i, int i2, int i3) {
        this.$handler = i3;
        this.primary = obj;
        this.$autoMirror = z;
        this.secondary = composeModifier;
        this.$highlightRes = i;
        this.$maxChildPosition = i2;
    }

    /**
     * Same slots as the previous constructor but with the boolean first; the FormElement goes to
     * primary, so the chosen branch must be one whose cast accepts that element.
     */
    public PaymentFormContent(boolean z, FormElement formElement, ComposeModifier composeModifier, int i, int i2, int i3) {
        this.$handler = i3;
        this.primary = formElement;
        this.secondary = composeModifier;
        this.$highlightRes = i;
        this.$autoMirror = z;
        this.$maxChildPosition = i2;
    }

    /**
     * Fits branches whose secondary slot is not a modifier, such as the Function1 of branches 0
     * and 1 or the CheckboxFieldController of branch 7.
     */
    public PaymentFormContent(Object obj, Object obj2, boolean z, int i, int i2, int i3) {
        this.$handler = i3;
        this.primary = obj;
        this.secondary = obj2;
        this.$autoMirror = z;
        this.$highlightRes = i;
        this.$maxChildPosition = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$handler) {
            case 0:
                ViewMenuItem viewMenuItem = (ViewMenuItem) this.primary;
                Function1 function1 = (Function1) this.secondary;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MenuUIPartsKt.invokeMenuItem(viewMenuItem, function1, this.$autoMirror, this.$highlightRes, this.$maxChildPosition, composer, intValue);
            case 1:
                ViewMainMenuAdditionalItemGroup viewMainMenuAdditionalItemGroup = (ViewMainMenuAdditionalItemGroup) this.primary;
                Function1 function12 = (Function1) this.secondary;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MenuUIPartsKt.invokeMenuItemChild(viewMainMenuAdditionalItemGroup, function12, this.$autoMirror, this.$highlightRes, this.$maxChildPosition, composer2, intValue2);
            // Unlike the other branches, this call places the Function0 between $highlightRes and
            // $maxChildPosition.
            case 2:
                ViewProductPersonalisedAttributeValue viewProductPersonalisedAttributeValue = (ViewProductPersonalisedAttributeValue) this.primary;
                Function0 function02 = (Function0) this.secondary;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return PDPPersonaliseViewKt.renderFontItem(viewProductPersonalisedAttributeValue, this.$autoMirror, this.$highlightRes, function02, this.$maxChildPosition, composer3, intValue3);
            case 3:
                VerticalModeFormInteractor verticalModeFormInteractor = (VerticalModeFormInteractor) this.primary;
                ComposeModifier composeModifier = (ComposeModifier) this.secondary;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return VerticalModeFormUIKt.a(verticalModeFormInteractor, this.$autoMirror, composeModifier, this.$highlightRes, this.$maxChildPosition, composer4, intValue4);
            // Branches 4 to 6 pass the boolean before the element, whereas branch 3 passes it
            // second, after the interactor.
            case 4:
                AfterpayClearpayHeaderElement afterpayClearpayHeaderElement = (AfterpayClearpayHeaderElement) this.primary;
                ComposeModifier composeModifier2 = (ComposeModifier) this.secondary;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return AfterpayClearpayElementUIKt.a(this.$autoMirror, afterpayClearpayHeaderElement, composeModifier2, this.$highlightRes, this.$maxChildPosition, composer5, intValue5);
            case 5:
                SaveForFutureUseElement saveForFutureUseElement = (SaveForFutureUseElement) this.primary;
                ComposeModifier composeModifier3 = (ComposeModifier) this.secondary;
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return SaveForFutureUseElementUIKt.a(this.$autoMirror, saveForFutureUseElement, composeModifier3, this.$highlightRes, this.$maxChildPosition, composer6, intValue6);
            case 6:
                SetAsDefaultPaymentMethodElement setAsDefaultPaymentMethodElement = (SetAsDefaultPaymentMethodElement) this.primary;
                ComposeModifier composeModifier4 = (ComposeModifier) this.secondary;
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return SetAsDefaultPaymentMethodElementUIKt.a(this.$autoMirror, setAsDefaultPaymentMethodElement, composeModifier4, this.$highlightRes, this.$maxChildPosition, composer7, intValue7);
            // Branch 7 reverses the slots: primary holds the modifier and secondary the
            // controller, and the boolean comes after both.
            case 7:
                ComposeModifier composeModifier5 = (ComposeModifier) this.primary;
                CheckboxFieldController checkboxFieldController = (CheckboxFieldController) this.secondary;
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                return CheckboxFieldUIKt.d(composeModifier5, checkboxFieldController, this.$autoMirror, this.$highlightRes, this.$maxChildPosition, composer8, intValue8);
            // Every handler value above 7 or below 0 lands here and expects a
            // TextFieldIcon.Trailing in primary.
            default:
                TextFieldIcon.Trailing trailing = (TextFieldIcon.Trailing) this.primary;
                ComposeModifier composeModifier6 = (ComposeModifier) this.secondary;
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                return TextFieldUIKt.k(trailing, this.$autoMirror, composeModifier6, this.$highlightRes, this.$maxChildPosition, composer9, intValue9);
        }
    }
}

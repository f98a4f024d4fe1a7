/*
 * Captures every argument of one of two text-field composables, so the call can be repeated later
 * through Function2. The first constructor fixes selector 0 and stores text-input arguments. The
 * second fixes selector 1 and stores common-text-field arguments. Both constructors use the same
 * Object-typed slots. invoke casts each slot back to the type its constructor put there and
 * forwards everything with the Composer. Branch 0 returns Unit; branch 1 returns whatever the
 * common text field call returns.
 */
package app.compose;

import app.bridge.DragHandler;
import app.forms.FieldState;
import app.forms.FormInteraction;
import app.forms.FormTransform;
import app.layout.LayoutSpec;
import app.modifiers.ComposeModifier;
import app.modifiers.ModifierColors;
import app.modifiers.ModifierOptions;
import app.style.FieldColors;
import app.text.TextParams;
import app.textinput.TextInputKt;
import app.theme.FieldTransform;
import app.widgets.FieldInteraction;
import app.widgets.FieldOptions;

import com.stripe.android.paymentsheet.ui.CommonTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormFieldLambda implements Function2 {
    // 0 forwards to the text input composable, 1 to the common text field.
    public final int selector;
    /**
     * Holds a ProductClickListener under selector 0 and a String under selector 1.
     */
    public final Object primary;
    /**
     * Holds a FieldState under selector 0 and a second String under selector 1.
     */
    public final Object secondary;
    public final ComposeModifier modifier;
    public final Function1 content;
    /**
     * Holds a DragHandler under selector 0 and a Function2 under selector 1; the branch in invoke
     * casts it to match.
     */
    public final Object onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * params, options, interaction, colors and visualTransform each hold a different concrete type
     * per selector, so they are typed Object.
     */
    public final Object params;
    public final Object options;
    public final Object interaction;
    public final Object colors;
    public final Object visualTransform;
    /**
     * Both changed values and defaultsFlags are forwarded to the target. Branch 0 processes the
     * changed values first; branch 1 does not.
     */
    public final int changed;
    public final int changed2;
    public final int defaultsFlags;

    /**
     * Selector 0 constructor. The modifier comes first here but third in the text input call, and
     * the order of the three ints must be kept.
     */
    public FormFieldLambda(ComposeModifier modifier, ProductClickListener productClickListener, FieldState fieldState, boolean enabled, DragHandler dragHandler, boolean readOnly, LayoutSpec layoutSpec, ModifierOptions modifierOptions, FormInteraction formInteraction, ModifierColors modifierColors, FormTransform formTransform, Function1 function1, int i, int i2, int i3) {
        this.selector = 0;
        this.modifier = modifier;
        this.primary = productClickListener;
        this.secondary = fieldState;
        this.enabled = enabled;
        this.onValueChange = dragHandler;
        this.readOnly = readOnly;
        this.params = layoutSpec;
        this.options = modifierOptions;
        this.interaction = formInteraction;
        this.colors = modifierColors;
        this.visualTransform = formTransform;
        this.content = function1;
        this.changed = i;
        this.changed2 = i2;
        this.defaultsFlags = i3;
    }

    /**
     * Selector 1 constructor. Its parameter order matches the order the common text field call
     * expects, apart from the trailing Composer and int.
     */
    public FormFieldLambda(String str, String str2, ComposeModifier composeModifier, Function1 function1, Function2 function2, boolean enabled, boolean readOnly, TextParams textParams, FieldOptions fieldOptions, FieldInteraction fieldInteraction, FieldColors fieldColors, FieldTransform fieldTransform, int i, int i2, int i3) {
        this.selector = 1;
        this.primary = str;
        this.secondary = str2;
        this.modifier = composeModifier;
        this.content = function1;
        this.onValueChange = function2;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.params = textParams;
        this.options = fieldOptions;
        this.interaction = fieldInteraction;
        this.colors = fieldColors;
        this.visualTransform = fieldTransform;
        this.changed = i;
        this.changed2 = i2;
        this.defaultsFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any selector other than 0 takes the default branch. Only this class's constructors set
        // it, and they use 0 and 1.
        switch (this.selector) {
            case 0:
                ProductClickListener productClickListener = (ProductClickListener) this.primary;
                FieldState fieldState = (FieldState) this.secondary;
                DragHandler dragHandler = (DragHandler) this.onValueChange;
                LayoutSpec layoutSpec = (LayoutSpec) this.params;
                ModifierOptions modifierOptions = (ModifierOptions) this.options;
                FormInteraction formInteraction = (FormInteraction) this.interaction;
                ModifierColors modifierColors = (ModifierColors) this.colors;
                FormTransform formTransform = (FormTransform) this.visualTransform;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Only changed is ORed with 1 before b_2.B, so a stored 6 becomes 7. changed2 goes
                // to b_2.B unmodified, and defaultsFlags is passed straight through.
                int changedFlags = androidx.compose.runtime.b_2.B(this.changed | 1);
                int changedFlags2 = androidx.compose.runtime.b_2.B(this.changed2);
                // The caller's int is discarded in this branch; only the stored flags reach the
                // text input.
                TextInputKt.textInput(this.modifier, productClickListener, fieldState, this.enabled, dragHandler, this.readOnly, layoutSpec, modifierOptions, formInteraction, modifierColors, formTransform, this.content, composer, changedFlags, changedFlags2, this.defaultsFlags);
                return Unit.INSTANCE;
            // Branch for the second constructor; the Strings and Function2 come back out of the
            // shared slots.
            default:
                String str = (String) this.primary;
                String str2 = (String) this.secondary;
                Function2 function2 = (Function2) this.onValueChange;
                TextParams textParams = (TextParams) this.params;
                FieldOptions fieldOptions = (FieldOptions) this.options;
                FieldInteraction fieldInteraction = (FieldInteraction) this.interaction;
                FieldColors fieldColors = (FieldColors) this.colors;
                FieldTransform fieldTransform = (FieldTransform) this.visualTransform;
                // Here the stored ints go through without b_2.B, followed by the Composer and the
                // caller's int, and the target's result becomes the return value.
                return CommonTextFieldKt.a(str, str2, this.modifier, this.content, function2, this.enabled, this.readOnly, textParams, fieldOptions, fieldInteraction, fieldColors, fieldTransform, this.changed, this.changed2, this.defaultsFlags, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        }
    }
}

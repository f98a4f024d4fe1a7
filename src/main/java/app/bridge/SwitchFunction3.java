/*
 * Implements a three-argument function over one captured receiver, with its behaviour picked by
 * the kind fixed at construction. Kinds 0 to 2 run inline logic that updates a drag position,
 * measures and lays out a child within constraints, or applies a requested text selection. Kinds 3
 * to 7 and every other value hand the receiver and the three arguments to a static app, Stripe or
 * coroutine method. Arguments are cast per kind, so a wrong type fails only when invoke runs.
 */
package app.bridge;

import com.calrozo.app.core.ui.web.WebViewFragment;
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;
import com.stripe.android.paymentsheet.state.WalletsState;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class SwitchFunction3 implements Function3 {

    public final int kind;

    public final Object receiver;

    public SwitchFunction3(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int stag = this.kind;
        Object target = this.receiver;
        switch (stag) {
            case 0:
                text.DragTracker scrollState = (text.DragTracker) target;
                pointer.PointerChange focusInteraction = (pointer.PointerChange) first;
                pointer.PointerChange focusState = (pointer.PointerChange) second;
                geometry.Point point = (geometry.Point) third;
                // Only the second pointer change's position feeds the drag tracker, and the case
                // always returns Unit.
                scrollState.dragPosition.update(focusState.position);
                return Unit.INSTANCE;
            case 1:
                text.SizeNode sizeNode = (text.SizeNode) target;
                layout.LayoutMeasureScope layoutMeasureScope = (layout.LayoutMeasureScope) first;
                layout.MeasuredChild m = (layout.MeasuredChild) second;
                unit.DpValue dpValue = (unit.DpValue) third;
                // The stored size packs width in the upper 32 bits and height in the lower 32, and
                // each is clamped to the constraint's min and max. Example: a stored 300 by 50
                // under width 0 to 200 and height 100 to 400 measures the child at 200 by 100.
                long size = sizeNode.size;
                long constraints = dpValue.value;
                int minWidth = unit.DpValue.minWidth(constraints);
                long constraints2 = dpValue.value;
                // Measures the child with the stored size clamped into the incoming constraints
                layout.Placeable placeable = m.measure(unit.DpValue.copy(RangesKt.coerceIn((int) (size >> 32), minWidth, unit.DpValue.maxWidth(constraints2)), 0, RangesKt.coerceIn((int) (size & 4294967295L), unit.DpValue.minHeight(constraints2), unit.DpValue.maxHeight(constraints2)), 0, 10, constraints));
                // The layout reports the placeable's own measured width and height.
                return layout.LayoutMeasureScope.layout(layoutMeasureScope, placeable.width, placeable.height, new common.IndexedAction(placeable, 7));
            case 2:
                textfield.TextFieldNode textField = (textfield.TextFieldNode) target;
                int i = (Integer) first;
                int i2 = (Integer) second;
                boolean inputTransformation = (Boolean) third;
                // When the third argument is false, both offsets are mapped from transformed to
                // original positions; when it is true, they are used as given.
                int textChangeStart = !inputTransformation ? textField.offsetMapping.transformedToOriginal(i) : i;
                int textChangeEnd = !inputTransformation ? textField.offsetMapping.transformedToOriginal(i2) : i2;
                boolean z2 = false;
                if (textField.editable) {
                    long selectionRange = textField.textValue.selection;
                    int i3 = range.RangeDefaults.zero;
                    // Nothing changes and false is returned when the field is not editable or when
                    // the requested range matches the current selection, whose start sits in the
                    // upper 32 bits and end in the lower.
                    if (textChangeStart != ((int) (selectionRange >> 32)) || textChangeEnd != ((int) (selectionRange & 4294967295L))) {
                        // A range outside 0 to the text length hides the selection and its handles
                        // without emitting a value. Example: for text of length 10, (5, 12) is
                        // rejected and (3, 7) is accepted.
                        if (Math.min(textChangeStart, textChangeEnd) < 0 || Math.max(textChangeStart, textChangeEnd) > textField.textValue.annotatedText.text.length()) {
                            textField.selectionManager.setVisible(false);
                            textField.selectionManager.setHandleState(text.HandleState.None);
                        } else {
                            // Collapsed ranges or a true third argument hide the selection
                            // handles; a non-empty range with the third argument false calls
                            // updateSelection(true) instead.
                            if (inputTransformation || textChangeStart == textChangeEnd) {
                                textField.selectionManager.setVisible(false);
                                textField.selectionManager.setHandleState(text.HandleState.None);
                            } else {
                                textField.selectionManager.updateSelection(true);
                            }
                            // The emitted value keeps the current text and replaces only the
                            // selection, packed from the accepted start and end, and returning
                            // true signals that the change was applied.
                            textField.state.onValueChange.invoke(new input.TextValue(textField.textValue.annotatedText, range.RangeUtil.pack(textChangeStart, textChangeEnd), null));
                            z2 = true;
                        }
                    }
                }
                return Boolean.valueOf(z2);
            case 3:
                // The remaining kinds forward the receiver and arguments to static methods; kind 7
                // passes its second and third arguments uncast.
                return WebViewFragment.onWebMessage((WebViewFragment) target, (String) first, (String) second, (String) third);
            case 4:
                return DefaultPaymentMethodVerticalLayoutInteractor.i((DefaultPaymentMethodVerticalLayoutInteractor) target, (List) first, (WalletsState) second, (PaymentMethodIncentive) third);
            case 5:
                return DefaultVerticalModeFormInteractor.a((DefaultVerticalModeFormInteractor) target, (Boolean) first, (PaymentMethodIncentive) second, (Boolean) third);
            case 6:
                return CancellableContinuationImpl.a((Function1) target, (Throwable) first, second, (CoroutineContext) third);
            case 7:
                return MutexImpl.c((MutexImpl) target, (SelectInstance) first, second, third);
            default:
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) target, (Throwable) first, (Unit) second, (CoroutineContext) third);
        }
    }
}

/*
 * Adapts a Function1 to one of two helpers that take a captured state object plus the invoked
 * argument. Kind 0 passes a TextFieldState and an InputEvent to InputKt.clearFocusOnDone; any
 * other kind passes a PickerState and a PickerItem to PickerKt.drawFadingEdge.
 */
package com.calrozo.app.core.ui.part;

import input.InputEvent;
import pickeritem.PickerItem;
import textfield.TextFieldState;
import picker.PickerState;

import kotlin.jvm.functions.Function1;

public final class ForwardingFunction1 implements Function1 {

    public final int kind;

    public final Object target;

    public ForwardingFunction1(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        // The casts happen on each call, so a target or argument of the wrong type fails only when
        // invoked, not at construction.
        switch (this.kind) {
            case 0: {
                return InputKt.clearFocusOnDone((TextFieldState)this.target, (InputEvent)o);
            }
            default: {
                return PickerKt.drawFadingEdge((PickerState)this.target, (PickerItem)o);
            }
        }
    }
}

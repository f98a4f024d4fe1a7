/*
 * Wraps a no-argument Kotlin function so that one class can stand for twelve different callbacks.
 * When invoke runs, the int kind picks which static helper receives the stored action, and that
 * helper's result is returned unchanged.
 */
package com.calrozo.app.pdp.ui.part.block;

import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    /**
     * Fixed at construction. The values 0 through 10 each map to their own helper, and any other
     * value, negative or above 10, falls to the default branch and
     * SelectSizeScreenKt.invokeBackClick.
     */
    public final int kind;
    public final Function0 action;

    public ActionLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The action is read once into a local and passed as the helper's only argument, so invoke
        // never calls it directly.
        Function0 $action = this.action;
        switch (kind) {
            case 0:
                return Gallery$init$5$1.invokeOnClick($action);
            case 1:
                return PDPPersonaliseViewKt$DatePickerDialog$3.dismissDatePicker($action);
            case 2:
                return ComposeAddToCartPopupKt.ViewBagButton2($action);
            case 3:
                return ComposeAddToCartPopupKt.AddToBagHeader2($action);
            case 4:
                return FreeProductPopupKt.invokeIfPresent($action);
            case 5:
                return FreeProductPopupKt.invokeClose($action);
            case 6:
                return PDPPersonaliseViewKt.invokeFontItemClick($action);
            case 7:
                return PDPPersonaliseViewKt.invokeDatePickerDismiss($action);
            case 8:
                return PDPPersonaliseViewKt.invokeColorPickerClick($action);
            case 9:
                return PDPPersonaliseViewKt.invokeColorSwatchClick($action);
            case 10:
                return PDPPersonaliseViewKt.invokeColorItemClick($action);
            default:
                return SelectSizeScreenKt.invokeBackClick($action);
        }
    }
}

/*
 * Binds a Dialog and its TabletFreeProductPopup so that either of two static actions can run later
 * as a no-argument function, chosen by kind.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;

/** Dialog action of {@link TabletFreeProductPopup}, selected by {@code kind}. */
public final class TabletPopupDialogAction implements Function0 {
    public final int kind;
    public final Dialog dialog;
    public final TabletFreeProductPopup popup;

    public TabletPopupDialogAction(Dialog dialog, TabletFreeProductPopup popup, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.popup = popup;
    }

    @Override
    public final Object invoke() {
        // Both branches receive the same dialog and popup. Only kind 0 takes the first accessor;
        // every other value runs the second.
        switch (this.kind) {
            case 0:
                return TabletFreeProductPopup$onCreateDialog$1$1$1.onCreateDialog$lambda$8$lambda$2$lambda$1(this.dialog, this.popup);
            default:
                return TabletFreeProductPopup$onCreateDialog$1$1$1.onCreateDialog$lambda$8$lambda$7$lambda$6(this.dialog, this.popup);
        }
    }
}

/*
 * Wraps a stored Function0, so that a dismiss, call-us or live-chat handler receives it when this
 * action is invoked.
 */
package com.calrozo.app.menu.ui.part;

import kotlin.jvm.functions.Function0;

public final class MenuPartsAction implements Function0 {
    public final Function0 $action;
    public final int $handler;

    /**
     * Unlike the sibling actions, this constructor takes the handler number first, before the
     * wrapped action.
     */
    public MenuPartsAction(int i, Function0 function0) {
        this.$handler = i;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.$handler) {
            case 0:
                return MenuUIPartsKt$BottomSheetDialog$1$3.invokeOnDismiss(this.$action);
            case 1:
                return MenuUIPartsKt.onMenuCallUsItemClick(this.$action);
            default:
                return MenuUIPartsKt.onMenuLiveChatItemClick(this.$action);
        }
    }
}

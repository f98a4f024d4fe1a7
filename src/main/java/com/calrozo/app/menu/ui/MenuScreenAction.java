/*
 * Wraps three no-argument menu-screen callbacks in one Function0, whose invoke picks the handler
 * by the stored number and passes it the stored target.
 */
package com.calrozo.app.menu.ui;

import androidx.compose.runtime.j0_2;

import kotlin.jvm.functions.Function0;

public final class MenuScreenAction implements Function0 {
    public final int $handler;
    /**
     * Holds a j0_2 for handlers 0 and 1 and a MenuScreenListener for any other value; a target of
     * the wrong type throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object $visible$delegate;

    public MenuScreenAction(Object obj, int i) {
        this.$handler = i;
        this.$visible$delegate = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$handler) {
            case 0:
                return MenuScreenKt$SettingsMenuScreen$3.dismissDialog((j0_2) this.$visible$delegate);
            case 1:
                return MenuScreenKt.hideSettingsSheet((j0_2) this.$visible$delegate);
            default:
                return MenuScreenKt$MenuScreen$1$1$1$4$1.invokeLiveChatClick((MenuScreenListener) this.$visible$delegate);
        }
    }
}

/*
 * Binds a click callback and a menu item into a Function0, so the click can be triggered without
 * arguments.
 */
package com.calrozo.app.menu.ui.part;

import com.calrozo.app.menu.ui.model.ViewMenuItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuItemPartsAction implements Function0 {
    public final int $handler;
    public final Function1 onClick;
    public final ViewMenuItem item;

    public MenuItemPartsAction(Function1 function1, ViewMenuItem viewMenuItem, int i) {
        this.$handler = i;
        this.onClick = function1;
        this.item = viewMenuItem;
    }

    @Override
    public final Object invoke() {
        // Handler 0 takes the plain menu-item click path; every other value takes the settings
        // path, with the same two arguments.
        switch (this.$handler) {
            case 0:
                return MenuUIPartsKt.onMenuItemClick(this.onClick, this.item);
            default:
                return MenuUIPartsKt.onSettingsMenuItemClick(this.onClick, this.item);
        }
    }
}

/*
 * Stateless Function1 that casts its argument to ViewSwitcherItem and returns whatever
 * switcherLabel produces for it.
 */
package com.calrozo.app.menu.ui;

import com.calrozo.app.menu.ui.model.ViewSwitcherItem;

import kotlin.jvm.functions.Function1;

public final class SwitcherItemAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return MenuScreenKt$SettingsMenuScreen$3.switcherLabel((ViewSwitcherItem) obj);
    }
}

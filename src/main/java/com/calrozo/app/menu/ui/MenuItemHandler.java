/*
 * One-argument function object whose single captured item changes meaning with id: for 0 it is a
 * GroupMenuRoutableFragment given the clicked ViewMenuItem, otherwise it is a j0_2 given the
 * chosen ViewSwitcherItem.
 */
package com.calrozo.app.menu.ui;

import androidx.compose.runtime.j0_2;

import com.calrozo.app.menu.ui.model.ViewMenuItem;
import com.calrozo.app.menu.ui.model.ViewSwitcherItem;

import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which body runs.
public final class MenuItemHandler implements Function1 {
    public final int id;
    public final Object item;

    public MenuItemHandler(Object obj, int i) {
        this.id = i;
        this.item = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // If id and item type don't match, this fails with ClassCastException when
                // invoked, not at construction.
                return GroupMenuRoutableFragment$onCreateView$1$1$1.handleItemClick((GroupMenuRoutableFragment) this.item, (ViewMenuItem) obj);
            default:
                return MenuScreenKt$SettingsMenuScreen$3.selectSwitcherItem((j0_2) this.item, (ViewSwitcherItem) obj);
        }
    }
}

/*
 * Adapts a one-argument Kotlin function to two menu click handlers: each instance captures a view
 * model, a menu item and a callback, and its id picks which static handler receives them together
 * with the clicked ViewMenuItem.
 */
package com.calrozo.app.menu.ui;

import com.calrozo.app.menu.ui.model.ViewMenuItem;

import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which body runs.
public final class GroupMenuItemAction implements Function1 {
    public final int id;
    public final ChildMenuViewModel viewModel;
    public final ViewMenuItem item;
    public final Function1 callback;

    public GroupMenuItemAction(ChildMenuViewModel childMenuViewModel, ViewMenuItem viewMenuItem, Function1 function1, int i) {
        this.id = i;
        this.viewModel = childMenuViewModel;
        this.item = viewMenuItem;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only id 0 reaches the item-click handler; any other value, not just 1, routes to the
        // child-click handler.
        switch (this.id) {
            case 0:
                return MenuScreenKt$GroupMenu$1$1$1$1$1.onGroupMenuItemClick(this.viewModel, this.item, this.callback, (ViewMenuItem) obj);
            default:
                return MenuScreenKt$GroupMenu$1$1$1$1$1.onGroupMenuChildClick(this.viewModel, this.item, this.callback, (ViewMenuItem) obj);
        }
    }
}

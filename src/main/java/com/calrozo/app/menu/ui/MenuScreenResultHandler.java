/*
 * One-argument function object behind four menu-screen lambdas; id picks between a main-menu click
 * handler and three list builders that take a ListScope. The typed constructor fixes id 3, while
 * the general one stores its three objects as given.
 */
package com.calrozo.app.menu.ui;

import layout.ListScope;

import com.calrozo.app.core.util.ViewResult;
import com.calrozo.app.menu.ui.model.ViewMainMenuAdditionalItemGroup;
import com.calrozo.app.menu.ui.model.ViewMenuItem;

import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which body runs.
public final class MenuScreenResultHandler implements Function1 {
    public final int id;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Stores success in second and the listener in first; the id 3 branch reads them back in that
     * crossed order, so both sides must stay matched.
     */
    public MenuScreenResultHandler(ViewResult.Success success, MenuScreenListener menuScreenListener, MenuViewModel menuViewModel) {
        this.id = 3;
        this.second = success;
        this.first = menuScreenListener;
        this.third = menuViewModel;
    }

    /**
     * The caller must pass objects in the order the chosen branch casts them; for id 1 that is
     * group, view model, then callback.
     */
    public MenuScreenResultHandler(Object obj, Object obj2, Object obj3, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return MenuScreenKt$MenuScreen$1$1$1$2$1.onMenuItemClick((MenuScreenListener) this.first, (ViewMenuItem) this.second, (MenuViewModel) this.third, (ViewMenuItem) obj);
            case 1:
                return MenuScreenKt.buildGroupMenuItems((ViewMainMenuAdditionalItemGroup) this.first, (ChildMenuViewModel) this.second, (Function1) this.third, (ListScope) obj);
            case 2:
                return MenuScreenKt.buildChildMenuItems((ViewResult) this.first, (ChildMenuScreenListener) this.second, (ChildMenuViewModel) this.third, (ListScope) obj);
            default:
                return MenuScreenKt.buildMenuScreenItems((ViewResult) this.second, (MenuScreenListener) this.first, (MenuViewModel) this.third, (ListScope) obj);
        }
    }
}

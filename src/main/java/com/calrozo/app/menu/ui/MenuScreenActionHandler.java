/*
 * One-argument function object covering three menu-screen actions. Each constructor fixes id and
 * stores its arguments in four shared slots whose meaning depends on that id. invoke casts the
 * slots back to the types its constructor took and forwards them, along with its argument, to a
 * click handler or a settings list builder.
 */
package com.calrozo.app.menu.ui;

import layout.ListScope;

import androidx.compose.runtime.j0_2;

import com.calrozo.app.core.util.ViewResult;
import com.calrozo.app.menu.ui.model.ViewMainMenuAdditionalItemGroup;
import com.calrozo.app.menu.ui.model.ViewMenuItem;

import kotlin.jvm.functions.Function1;

// Shared lambda class; the constructor used sets id, which selects the body that runs.
public final class MenuScreenActionHandler implements Function1 {
    public final int id;
    public final ViewResult result;
    /**
     * Holds the child screen listener for ids 0 and 1, and the first j0_2 state for id 2.
     */
    public final Object listenerOrState;
    /**
     * Holds the clicked item for id 0, the additional item group for id 1 and the second j0_2
     * state for id 2.
     */
    public final Object itemOrState;
    /**
     * Holds the child view model for ids 0 and 1, and the settings listener for id 2.
     */
    public final Object viewModelOrListener;

    /**
     * Sets id 2: invoke then treats its argument as a ListScope and builds the settings items from
     * the success result and both states.
     */
    public MenuScreenActionHandler(ViewResult.Success success, j0_2 firstState, j0_2 secondState, SettingsMenuScreenListener settingsMenuScreenListener) {
        this.id = 2;
        this.result = success;
        this.listenerOrState = firstState;
        this.itemOrState = secondState;
        this.viewModelOrListener = settingsMenuScreenListener;
    }

    public MenuScreenActionHandler(ViewMainMenuAdditionalItemGroup group, ChildMenuViewModel childMenuViewModel, ViewResult viewResult, ChildMenuScreenListener childMenuScreenListener) {
        this.id = 1;
        this.viewModelOrListener = childMenuViewModel;
        this.result = viewResult;
        this.listenerOrState = childMenuScreenListener;
        this.itemOrState = group;
    }

    public MenuScreenActionHandler(ViewMenuItem viewMenuItem, ChildMenuScreenListener childMenuScreenListener, ChildMenuViewModel childMenuViewModel, ViewResult viewResult) {
        this.id = 0;
        this.listenerOrState = childMenuScreenListener;
        this.itemOrState = viewMenuItem;
        this.viewModelOrListener = childMenuViewModel;
        this.result = viewResult;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return MenuScreenKt$ChildMenuScreen$1$1$1$2$1.onMenuItemClick((ChildMenuScreenListener) this.listenerOrState, (ViewMenuItem) this.itemOrState, (ChildMenuViewModel) this.viewModelOrListener, this.result, (ViewMenuItem) obj);
            // Id 1 hands over two groups: the one captured at construction and the one passed to
            // invoke.
            case 1:
                {
                    ChildMenuViewModel viewModel = (ChildMenuViewModel) this.viewModelOrListener;
                    ChildMenuScreenListener listener = (ChildMenuScreenListener) this.listenerOrState;
                    ViewMainMenuAdditionalItemGroup group = (ViewMainMenuAdditionalItemGroup) this.itemOrState;
                    ViewMainMenuAdditionalItemGroup clickedGroup = (ViewMainMenuAdditionalItemGroup) obj;
                    return MenuScreenKt$ChildMenuScreen$1$1$1$3$1.onAdditionalGroupClick(viewModel, this.result, listener, group, clickedGroup);
                }
            default:
                {
                    j0_2 firstState = (j0_2) this.listenerOrState;
                    j0_2 secondState = (j0_2) this.itemOrState;
                    SettingsMenuScreenListener listener = (SettingsMenuScreenListener) this.viewModelOrListener;
                    ListScope scope = (ListScope) obj;
                    return MenuScreenKt.buildSettingsMenuItems(this.result, firstState, secondState, listener, scope);
                }
        }
    }
}

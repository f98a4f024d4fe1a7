/*
 * Content lambda for a settings row. The constructor captures the parent item, a click callback
 * and an int, and invoke passes them, along with the Composer and int it receives, to the language
 * or currency item renderer.
 */
package com.calrozo.app.menu.ui.part;

import androidx.compose.runtime.Composer;

import com.calrozo.app.menu.ui.model.ViewMenuSettingsItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuItemPartsContent implements Function2 {
    public final int $handler;
    public final Function1 $onCurrencyClick;
    public final ViewMenuSettingsItem $parentItem;
    public final int flags;

    /**
     * Argument order is item, callback, flags, handler; swapping the two ints changes both the
     * branch and the value passed as flags.
     */
    public MenuItemPartsContent(ViewMenuSettingsItem viewMenuSettingsItem, Function1 function1, int i, int i2) {
        this.$handler = i2;
        this.$parentItem = viewMenuSettingsItem;
        this.$onCurrencyClick = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$handler;
        Composer composer = (Composer) obj;
        // A null second argument throws NullPointerException on unboxing, and a non-Integer one
        // throws ClassCastException, before either branch runs.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return MenuUIPartsKt.invokeMenuSettingLanguageItem(this.$parentItem, this.$onCurrencyClick, this.flags, composer, intValue);
            default:
                return MenuUIPartsKt.invokeMenuSettingCurrencyItem(this.$parentItem, this.$onCurrencyClick, this.flags, composer, intValue);
        }
    }
}

/*
 * Turns a settings item and its click callback into a Function0 for the currency, country or
 * language row; each handler receives the same pair.
 */
package com.calrozo.app.menu.ui.part;

import com.calrozo.app.menu.ui.model.ViewMenuSettingsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsItemPartsAction implements Function0 {
    public final int $handler;
    public final Function1 onClick;
    public final ViewMenuSettingsItem item;

    public SettingsItemPartsAction(Function1 function1, ViewMenuSettingsItem viewMenuSettingsItem, int i) {
        this.$handler = i;
        this.onClick = function1;
        this.item = viewMenuSettingsItem;
    }

    @Override
    public final Object invoke() {
        // Handler 0 is currency and 1 is country; every other value, not only 2, runs the language
        // handler.
        switch (this.$handler) {
            case 0:
                return MenuUIPartsKt.onMenuSettingCurrencyItemClick(this.onClick, this.item);
            case 1:
                return MenuUIPartsKt.onMenuSettingCountryItemClick(this.onClick, this.item);
            default:
                return MenuUIPartsKt.onMenuSettingLanguageItemClick(this.onClick, this.item);
        }
    }
}

/*
 * Sends a chosen settings entry to the country, language or currency handler. Each handler
 * receives the parent item, both j0_2 holders and the value passed to invoke, so one class serves
 * all three pickers.
 */
package com.calrozo.app.menu.ui;

import androidx.compose.runtime.j0_2;

import com.calrozo.app.menu.ui.model.ViewMenuSettingsItem;

import kotlin.jvm.functions.Function1;

public final class SettingsItemAction implements Function1 {
    public final int $handler;
    public final j0_2 $countrySheetVisible$delegate;
    public final j0_2 $currencySheetVisible$delegate;
    public final ViewMenuSettingsItem $item;

    /**
     * The first j0_2 argument goes to the currency field and the second to the country field, so
     * callers must pass them in that order.
     */
    public SettingsItemAction(ViewMenuSettingsItem viewMenuSettingsItem, j0_2 mutableState, j0_2 mutableState2, int i) {
        this.$handler = i;
        this.$item = viewMenuSettingsItem;
        this.$currencySheetVisible$delegate = mutableState;
        this.$countrySheetVisible$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Handler 0 selects country and 1 selects language. Every other value, including
        // negatives, falls to currency, and a non-null argument that is not a ViewMenuSettingsItem
        // makes the cast throw.
        switch (this.$handler) {
            case 0:
                return MenuScreenKt$SettingsMenuScreen$1$1$1$1.onCountrySelected(this.$item, this.$currencySheetVisible$delegate, this.$countrySheetVisible$delegate, (ViewMenuSettingsItem) obj);
            case 1:
                return MenuScreenKt$SettingsMenuScreen$1$1$1$2.onLanguageSelected(this.$item, this.$currencySheetVisible$delegate, this.$countrySheetVisible$delegate, (ViewMenuSettingsItem) obj);
            default:
                return MenuScreenKt$SettingsMenuScreen$1$1$1$3.onCurrencySelected(this.$item, this.$currencySheetVisible$delegate, this.$countrySheetVisible$delegate, (ViewMenuSettingsItem) obj);
        }
    }
}

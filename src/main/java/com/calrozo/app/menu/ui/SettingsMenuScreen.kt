/*
 * Settings menu screen inside RefreshableMenu. It shows rows for country, language and currency,
 * built from the customer's environment and the menu's allowed values, followed by further setting
 * items. Tapping a setting row stores it in activeItem and opens a bottom sheet, which shows
 * SettingsMenuContent for that item until it is dismissed. Both pieces of sheet state live in
 * remember, so they survive recomposition but not recreation of the screen.
 */
package com.calrozo.app.menu.ui

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrozo.app.R
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.menu.MenuSettingsSwitcherType
import com.calrozo.app.menu.ui.model.MenuSettingsUIState
import com.calrozo.app.menu.ui.model.ViewMenuSettingsItem
import com.calrozo.app.menu.ui.model.ViewSwitcherItem
import com.calrozo.app.menu.ui.part.BottomSheetDialog
import com.calrozo.app.menu.ui.part.MenuSettingCountryItem
import com.calrozo.app.menu.ui.part.MenuSettingCurrencyItem
import com.calrozo.app.menu.ui.part.MenuSettingLanguageItem
import com.calrozo.app.menu.ui.part.MenuUIPartsBottomSheetDialogContent

/**
 * Returns the switcher item whose code equals activeItem; when none does, an item showing the code
 * itself, so the row stays and another value can still be chosen.
 */
private fun getActiveItem(activeItem: String, allowedItems: List<ViewSwitcherItem>): ViewSwitcherItem =
    allowedItems.firstOrNull { it.code == activeItem } ?: ViewSwitcherItem(activeItem, activeItem)

@Composable
fun SettingsMenuScreen(settingsMenuItemData: ViewResult<MenuSettingsUIState>, listener: SettingsMenuScreenListener) {
    // Keeps the last chosen row after the sheet closes; only a new choice replaces it.
    val activeItem: MutableState<ViewMenuSettingsItem?> = remember { mutableStateOf(null) }
    val isDialogOpen = remember { mutableStateOf(false) }
    // Read here because the LazyListScope builder below is not composable and cannot call
    // stringResource.
    val countryTitle = stringResource(R.string.menuSettingsItemCountry)
    val languageTitle = stringResource(R.string.menuSettingsItemLanguage)
    val currencyTitle = stringResource(R.string.menuSettingsItemCurrency)
    // Choosing a row makes it the active item of the sheet and opens it.
    val openSheet = { item: ViewMenuSettingsItem ->
        activeItem.value = item
        isDialogOpen.value = true
    }

    RefreshableMenu(settingsMenuItemData is ViewResult.Progress, listener::onRefreshMenu) {
        // Progress and failure leave the list empty, so only the refresh indicator and the spinner
        // remain.
        if (settingsMenuItemData !is ViewResult.Success) return@RefreshableMenu
        val data = settingsMenuItemData.data
        val environment = data.customer.environment
        spacer(16)
        item {
            // Only the country row also receives the customer. If the environment's country is
            // missing from allowedCountries, getActiveItem builds the item from the raw code; for
            // example, a code "XX" becomes an item made from "XX" twice.
            MenuSettingCountryItem(
                ViewMenuSettingsItem(countryTitle, getActiveItem(environment.country, data.menu.allowedCountries),
                    MenuSettingsSwitcherType.Country, data.menu.allowedCountries),
                data.customer,
                openSheet
            )
            Divider(color = colorResource(R.color.themeColorLightGrey), thickness = 2.dp)
        }
        item {
            MenuSettingLanguageItem(
                ViewMenuSettingsItem(languageTitle, getActiveItem(environment.language, data.menu.allowedLanguages),
                    MenuSettingsSwitcherType.Language, data.menu.allowedLanguages),
                openSheet
            )
            Divider(color = colorResource(R.color.themeColorLightGrey), thickness = 2.dp)
        }
        item {
            MenuSettingCurrencyItem(
                ViewMenuSettingsItem(currencyTitle, getActiveItem(environment.currency, data.menu.allowedCurrencies),
                    MenuSettingsSwitcherType.Currency, data.menu.allowedCurrencies),
                openSheet
            )
            Divider(color = colorResource(R.color.themeColorLightGrey), thickness = 2.dp)
        }
        spacer(16)
        // These rows follow a 16 dp gap, and no gap comes after them.
        data.additionMenuItems.forEach { menuItem ->
            item { SettingsMenuItemContent(menuItem, listener)(this) }
        }
    }

    // Both checks are needed: the sheet shows only once a row has been chosen, and only while it
    // is open.
    if (isDialogOpen.value && activeItem.value != null) {
        // Shared by the sheet and its content wrapper, so either way of dismissing only clears the
        // open flag.
        val dismiss = { isDialogOpen.value = false }
        BottomSheetDialog(dismiss) {
            MenuUIPartsBottomSheetDialogContent(dismiss) {
                // Receives the state holders themselves, not their values, so it can read the
                // active item and close the sheet.
                SettingsMenuContent(activeItem, listener, isDialogOpen)()
            }
        }
    }
}

/*
 * Builds the Country row of a lazy list as a Compose content lambda. invoke reads a successful
 * MenuSettingsUIState and pairs the customer's current country with the menu's allowed countries
 * in a ViewMenuSettingsItem. It draws that item with MenuSettingCountryItem and then calls g_2.a.
 * The click lambda is kept in the composer's remembered slot and rebuilt whenever the item
 * instance changes. A click passes the built item to setActiveViewMenuSettingsItem and then opens
 * the dialog, both through the two j0_2 delegates given to the constructor.
 */
package com.calrozo.app.menu.ui

import android.support.v4.media.session.g_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.o_2
import com.bumptech.glide.c_2
import com.calrozo.app.R
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.menu.MenuSettingsSwitcherType
import com.calrozo.app.menu.ui.model.MenuSettingsUIState
import com.calrozo.app.menu.ui.model.ViewMenuSettingsItem
import com.calrozo.app.menu.ui.part.MenuSettingCountryItem
import kotlin.jvm.functions.Function3
import resources.RecordingScope

class CountrySettingLazyContent(
    private val menuScreenUI: ViewResult<MenuSettingsUIState>,
    private val activeViewMenuSettingsItemDelegate: j0_2,
    private val isDialogOpenDelegate: j0_2): Function3<LazyItemScope, Composer?, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) {
        // The cast throws if p2 is null or another Composer. In the skip test, p3 = 0x12 gives p3
        // and 0x11 = 0x10, so the body is skipped when composer.skipping is true; p3 = 0x13 gives
        // 0x11, so the body runs regardless.
        val composer = p2 as ComposerImpl
        // Only skip when nothing changed and the composer allows skipping
        if (p3 and 0x11 != 0x10 || !composer.skipping) {
            // Throws ClassCastException unless menuScreenUI is ViewResult.Success. The !! below
            // throws NullPointerException when getActiveItem returns null for the customer's
            // country.
            val data = (menuScreenUI as ViewResult.Success<MenuSettingsUIState>).data
            // Country
            val countrySettingsItem = ViewMenuSettingsItem(
                title = RecordingScope.getString(composer, R.string.menuSettingsItemCountry),
                selectedItem = getActiveItem(activeItem = data.customer.environment.country, allowedItems = data.menu.allowedCountries)!!,
                type = MenuSettingsSwitcherType.Country,
                items = data.menu.allowedCountries
            )
            composer.startReplaceGroup(-1746271574)
            // changedInstance compares by reference, and countrySettingsItem is a new object on
            // every run of this body, so it reports a change and the lambda is rebuilt on each
            // recomposition.
            val itemChanged = composer.changedInstance(countrySettingsItem)
            var onClick = composer.rememberedValue()
            if (itemChanged || onClick === o_2.a) {
                // selectedItem receives the item captured from this composition, while the clicked
                // value goes to selectedCountry.
                onClick = { selectedItem: ViewMenuSettingsItem ->
                    onCountrySelected(
                        selectedItem = countrySettingsItem,
                        activeViewMenuSettingsItem = activeViewMenuSettingsItemDelegate,
                        isDialogOpen = isDialogOpenDelegate,
                        selectedCountry = selectedItem
                    )
                }
                composer.updateRememberedValue(onClick)
            }
            composer.q(false)
            // The last argument ORs ViewMenuSettingsItem.$stable with Customer.$stable shifted
            // left by three bits.
            MenuSettingCountryItem(
                countrySettingsItem,
                data.customer,
                onClick as (ViewMenuSettingsItem) -> Unit,
                composer,
                ViewMenuSettingsItem.`$stable` or (Customer.`$stable` shl 3)
            )
            g_2.a(null, c_2.g(composer, R.color.themeColorLightGrey), 2, 0.0F, composer, 384, 9)
        } else {
            // When skipped, nothing above runs, so the remembered lambda and the row drawn earlier
            // are left unchanged.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * Sets the active item before calling setIsDialogOpen with isOpen = true.
         */
        private fun onCountrySelected(
            selectedItem: ViewMenuSettingsItem,
            activeViewMenuSettingsItem: j0_2,
            isDialogOpen: j0_2,
            selectedCountry: ViewMenuSettingsItem
        ) {
            setActiveViewMenuSettingsItem(activeViewMenuSettingsItem = activeViewMenuSettingsItem, item = selectedItem)
            setIsDialogOpen(isDialogOpen = isDialogOpen, isOpen = true)
        }
    }
}

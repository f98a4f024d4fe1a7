/*
 * Builds the Language row of a lazy list as a Compose content lambda. From a successful
 * MenuSettingsUIState, invoke builds a ViewMenuSettingsItem holding the customer's language as the
 * selection and the menu's allowed languages as the choices. It draws that item with
 * MenuSettingLanguageItem and follows it with g_2.a. The click lambda is cached in the remembered
 * slot and replaced when the item instance differs. A click records the built item and opens the
 * dialog through the two j0_2 delegates.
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
import com.calrozo.app.menu.MenuSettingsSwitcherType
import com.calrozo.app.menu.ui.model.MenuSettingsUIState
import com.calrozo.app.menu.ui.model.ViewMenuSettingsItem
import com.calrozo.app.menu.ui.part.MenuSettingLanguageItem
import kotlin.jvm.functions.Function3
import resources.RecordingScope

class LanguageSettingLazyContent(
    private val menuScreenUI: ViewResult<MenuSettingsUIState>,
    private val activeViewMenuSettingsItemDelegate: j0_2,
    private val isDialogOpenDelegate: j0_2): Function3<LazyItemScope, Composer?, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) {
        // A null or different Composer makes this cast throw. Masking with 0x11: p3 = 0x30 gives
        // 0x10 and may skip, while p3 = 0x31 gives 0x11 and composes.
        val composer = p2 as ComposerImpl
        // Only skip when nothing changed and the composer allows skipping
        if (p3 and 0x11 != 0x10 || !composer.skipping) {
            // The cast throws ClassCastException for any result other than ViewResult.Success. The
            // !! throws if the customer's language is not resolved by getActiveItem.
            val data = (menuScreenUI as ViewResult.Success<MenuSettingsUIState>).data
            // Language
            val languageSettingsItem = ViewMenuSettingsItem(
                title = RecordingScope.getString(composer, R.string.menuSettingsItemLanguage),
                selectedItem = getActiveItem(activeItem = data.customer.environment.language, allowedItems = data.menu.allowedLanguages)!!,
                type = MenuSettingsSwitcherType.Language,
                items = data.menu.allowedLanguages
            )
            composer.startReplaceGroup(-1746271574)
            // The item is a new instance each time, and changedInstance compares references, so
            // this reports true on every pass and the lambda below is recreated.
            val itemChanged = composer.changedInstance(languageSettingsItem)
            var onClick = composer.rememberedValue()
            if (itemChanged || onClick === o_2.a) {
                // The captured languageSettingsItem is passed as selectedItem, and the clicked
                // item as selectedLanguage.
                onClick = { selectedItem: ViewMenuSettingsItem ->
                    onLanguageSelected(
                        selectedItem = languageSettingsItem,
                        activeViewMenuSettingsItem = activeViewMenuSettingsItemDelegate,
                        isDialogOpen = isDialogOpenDelegate,
                        selectedLanguage = selectedItem
                    )
                }
                composer.updateRememberedValue(onClick)
            }
            composer.q(false)
            // Only the item, the lambda and ViewMenuSettingsItem.$stable are passed; the customer
            // is not.
            MenuSettingLanguageItem(
                languageSettingsItem,
                onClick as (ViewMenuSettingsItem) -> Unit,
                composer,
                ViewMenuSettingsItem.`$stable`
            )
            g_2.a(null, c_2.g(composer, R.color.themeColorLightGrey), 2, 0.0F, composer, 384, 9)
        } else {
            // On skip, the row and the remembered lambda from the last composition remain.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * Order matters as written: the active item is set first, then setIsDialogOpen receives
         * isOpen = true.
         */
        private fun onLanguageSelected(
            selectedItem: ViewMenuSettingsItem,
            activeViewMenuSettingsItem: j0_2,
            isDialogOpen: j0_2,
            selectedLanguage: ViewMenuSettingsItem
        ) {
            setActiveViewMenuSettingsItem(
                activeViewMenuSettingsItem = activeViewMenuSettingsItem,
                item = selectedItem
            )
            setIsDialogOpen(isDialogOpen = isDialogOpen, isOpen = true)
        }
    }
}

/*
 * Renders one menu entry of a lazy list. The entry's url is compared with a path built from the
 * menuGo string and "menu/my-settings". A match draws SettingsMenuItem together with the customer;
 * any other url draws a plain MenuItem. Both branches cache menuScreenListener::onClickMenuItem in
 * the remembered slot, rebuild it only when the listener instance changes, and call g_2.a after
 * the row.
 */
package com.calrozo.app.menu.ui

import android.support.v4.media.session.g_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.o_2
import com.bumptech.glide.c_2
import com.calrozo.app.R
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.menu.ui.model.MenuUIState
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.menu.ui.part.MenuItem
import com.calrozo.app.menu.ui.part.SettingsMenuItem
import com.calrozo.app.router.RouterHelper
import kotlin.jvm.functions.Function3
import resources.RecordingScope

class MenuItemLazyContent(private val menuItem: ViewMenuItem, private val menuScreenUI: ViewResult<MenuUIState>, private val menuScreenListener: MenuScreenListener):
    Function3<LazyItemScope, Composer?, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) {
        // The cast throws for a null or non-ComposerImpl composer. With p3 = 0x12, masking with
        // 0x11 gives 0x10, so the body can skip; with p3 = 0x11 it runs.
        val composer = p2 as ComposerImpl
        // Only skip when nothing changed and the composer allows skipping
        if (p3 and 0x11 != 0x10 || !composer.skipping) {
            // The prefix comes from a string resource, so the settings path follows whatever
            // R.string.menuGo resolves to; RouterHelper.isEqualPath decides the match.
            val isSettingsTitle = RouterHelper.isEqualPath(RouterHelper.createUrlFromPrefixUrl(prefix = RecordingScope.getString(composer, R.string.menuGo), url = "menu/my-settings"), menuItem.url)
            val empty = o_2.a

            // The two branches open groups with different keys, so switching an entry between them
            // replaces its content rather than reusing slots.
            if (isSettingsTitle) {
                composer.startReplaceGroup(-723359738)
                // Only this branch reads menuScreenUI, and it throws unless that is
                // ViewResult.Success; plain entries render with any result.
                val customer = (menuScreenUI as ViewResult.Success<MenuUIState>).data.customer
                composer.startReplaceGroup(5004770)
                // A bound method reference is a new object each time it is created. Remembering it
                // hands the row the same lambda while menuScreenListener stays the same instance.
                val listenerChanged = composer.changedInstance(menuScreenListener)
                var onClick = composer.rememberedValue()
                if (listenerChanged || onClick === empty) {
                    onClick = menuScreenListener::onClickMenuItem
                    composer.updateRememberedValue(onClick)
                }
                composer.q(false)
                SettingsMenuItem(
                    menuItem,
                    customer,
                    onClick as (ViewMenuItem) -> Unit,
                    composer,
                    ViewMenuItem.`$stable` or (Customer.`$stable` shl 3)
                )
                composer.q(false)
            } else {
                composer.startReplaceGroup(-723003517)
                composer.startReplaceGroup(5004770)
                val listenerChanged = composer.changedInstance(menuScreenListener)
                var onClick = composer.rememberedValue()
                if (listenerChanged || onClick === empty) {
                    onClick = menuScreenListener::onClickMenuItem
                    composer.updateRememberedValue(onClick)
                }
                composer.q(false)
                // Worked example for the third argument: children null gives null ?: false =
                // false, negated to true; an empty list gives false; a one-element list gives
                // true.
                MenuItem(
                    menuItem,
                    onClick as (ViewMenuItem) -> Unit,
                    !(menuItem.children?.isEmpty() ?: false),
                    composer,
                    ViewMenuItem.`$stable`,
                    0
                )
                composer.q(false)
            }
            g_2.a(null, c_2.g(composer, R.color.themeColorLightGrey), 2, 0.0F, composer, 384, 9)
        } else {
            // Skipping keeps the existing row and cached lambda.
            composer.skipToGroupEnd()
        }
    }

}

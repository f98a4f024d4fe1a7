/*
 * Renders a special menu entry chosen by exact match on menuItem.tackingName. "Live Chat" draws
 * MenuLiveChatItem, "Call Us" draws MenuCallUsItem with a support number from MenuHelper, and any
 * other name falls back to a plain MenuItem. Each branch opens its own replace group and keeps its
 * click lambda in the remembered slot, rebuilt when that branch's inputs change. g_2.a is called
 * after whichever row was drawn. Only the "Call Us" branch reads menuScreenUI.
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
import com.calrozo.app.menu.ui.model.MenuUIState
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.menu.ui.part.MenuCallUsItem
import com.calrozo.app.menu.ui.part.MenuItem
import com.calrozo.app.menu.ui.part.MenuLiveChatItem
import com.calrozo.app.menu.util.MenuHelper
import kotlin.jvm.functions.Function3

class MenuItemSpecialContent(private val menuItem: ViewMenuItem, private val menuScreenListener: MenuScreenListener, private val menuScreenUI: ViewResult<MenuUIState>): Function3<LazyItemScope, Composer?, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) {
        // The cast requires a non-null ComposerImpl. p3 = 0x10 masks to 0x10 and may skip; p3 =
        // 0x11 masks to 0x11 and always composes.
        val composer = p2 as ComposerImpl
        // Only skip when nothing changed and the composer allows skipping
        if (p3 and 0x11 != 0x10 || !composer.skipping) {
            val empty = o_2.a

            // Matching is case-sensitive string equality, so "live chat" or "Call us" falls
            // through to the else branch.
            when(menuItem.tackingName) {
                "Live Chat" -> {
                    composer.startReplaceGroup(1378883118)
                    composer.startReplaceGroup(5004770)
                    val listenerChanged = composer.changedInstance(menuScreenListener)
                    var onClick = composer.rememberedValue()
                    if (listenerChanged || onClick === empty) {
                        // The lambda captures only the listener, so it is rebuilt only when
                        // changedInstance sees a different listener object.
                        onClick = { menuScreenListener.onClickMenuLiveChatItem() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.q(false)
                    MenuLiveChatItem(onClick as () -> Unit, composer, 0)
                    composer.q(false)
                }
                "Call Us" -> {
                    composer.startReplaceGroup(1379154306)
                    // Throws ClassCastException unless menuScreenUI is ViewResult.Success; the
                    // other two branches never touch it.
                    val data = (menuScreenUI as ViewResult.Success<MenuUIState>).data
                    // Recomputed on every composition of this branch; the remember check below
                    // decides whether the cached lambda still matches it.
                    val supportNumber = MenuHelper.getSupportNumber(customer = data.customer, menu = data.menu)
                    composer.startReplaceGroup(-1633490746)
                    // Uses or rather than || so both changed calls always run; a short-circuit
                    // would skip the supportNumber check whenever the listener changed. changed
                    // compares by equality, so an equal number with the same listener keeps the
                    // cached lambda.
                    val inputsChanged = composer.changedInstance(menuScreenListener) or composer.changed(supportNumber)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === empty) {
                        // The number is captured when the lambda is built, which is why a changed
                        // number forces a rebuild.
                        onClick = { menuScreenListener.onClickCallUsItem(supportNumber = supportNumber) }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.q(false)
                    MenuCallUsItem(supportNumber, onClick as () -> Unit, composer, 0)
                    composer.q(false)
                }
                else -> {
                    composer.startReplaceGroup(1379729790)
                    composer.startReplaceGroup(5004770)
                    val listenerChanged = composer.changedInstance(menuScreenListener)
                    var onClick = composer.rememberedValue()
                    if (listenerChanged || onClick === empty) {
                        onClick = menuScreenListener::onClickMenuItem
                        composer.updateRememberedValue(onClick)
                    }
                    composer.q(false)
                    // Passes false as the third argument, whereas MenuItemLazyContent derives it
                    // from the entry's children.
                    MenuItem(
                        menuItem,
                        onClick as (ViewMenuItem) -> Unit,
                        false,
                        composer,
                        ViewMenuItem.`$stable` or 0x180,
                        0
                    )
                    composer.q(false)
                }
            }

            g_2.a(null, c_2.g(composer, R.color.themeColorLightGrey), 2, 0.0F, composer, 384, 9)
        } else {
            // When skipped, the branch drawn last time and its cached lambda stay as they were.
            composer.skipToGroupEnd()
        }
    }

}

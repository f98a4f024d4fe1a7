/*
 * Adapts a MenuScreenListener to a one-argument function, so that a ViewMenuItem click can be
 * passed wherever a (ViewMenuItem) -> Unit is expected.
 */
package com.calrozo.app.menu.ui

import com.calrozo.app.menu.ui.model.ViewMenuItem
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class MenuScreenItemClickFirst(
    private val receiver: MenuScreenListener,
) : Function1<ViewMenuItem, kotlin.Unit> {
    override fun invoke(p1: ViewMenuItem): Unit = receiver.onClickMenuItem(p1)
}

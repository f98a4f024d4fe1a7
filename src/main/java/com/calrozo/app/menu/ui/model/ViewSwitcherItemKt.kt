/*
 * Maps a domain SwitcherItem to its view model by copying its code and label.
 */
@file:JvmName("ViewSwitcherItemKt")

package com.calrozo.app.menu.ui.model

import com.calrozo.app.menu.domain.model.SwitcherItem

fun SwitcherItem.toViewSwitcherItem(): ViewSwitcherItem {
    return ViewSwitcherItem(
        code = this.code,
        label = this.label
    )
}

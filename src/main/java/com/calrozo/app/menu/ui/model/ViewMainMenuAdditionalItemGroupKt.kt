/*
 * Maps a domain additional-item group to its view form, copying label and trackingLabel unchanged
 * and converting each item, in order, with toViewMenuItem.
 */
@file:JvmName("ViewMainMenuAdditionalItemGroupKt")

package com.calrozo.app.menu.ui.model

import com.calrozo.app.menu.domain.model.MainMenuAdditionalItemGroup

fun MainMenuAdditionalItemGroup.toViewMainMenuAdditionalItemGroup(): ViewMainMenuAdditionalItemGroup = ViewMainMenuAdditionalItemGroup(label, items.map { it.toViewMenuItem() }, trackingLabel)

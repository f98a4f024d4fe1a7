/*
 * Callbacks a menu screen sends for call-us numbers, item taps, live chat and refresh.
 */
package com.calrozo.app.menu.ui

import com.calrozo.app.menu.ui.model.ViewMenuItem

interface MenuScreenListener {

    fun onClickCallUsItem(number: String)

    fun onClickMenuItem(menuItem: ViewMenuItem)

    fun onClickMenuLiveChatItem()

    fun onRefreshMenu()
}

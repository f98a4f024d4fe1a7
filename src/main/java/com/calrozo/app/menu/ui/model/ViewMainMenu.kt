/*
 * Holds the main menu's view items; the list property is reassignable.
 */
package com.calrozo.app.menu.ui.model

data class ViewMainMenu(var menuItems: List<ViewMenuItem>)

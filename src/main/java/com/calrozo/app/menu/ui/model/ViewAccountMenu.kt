/*
 * Holds an account menu's view items; the list property is reassignable.
 */
package com.calrozo.app.menu.ui.model

data class ViewAccountMenu(var menuItems: List<ViewMenuItem>)

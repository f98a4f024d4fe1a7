/*
 * Holds a contact menu's view items; the list property is reassignable.
 */
package com.calrozo.app.menu.ui.model

data class ViewContactMenu(var menuItems: List<ViewMenuItem>)

package com.calrozo.app.menu.util

import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.menu.ui.model.ViewMenu
import com.calrozo.app.menu.ui.model.ViewMenuItem

class MenuHelper {
    companion object {
        /**
         * Static menu item names.
         */
        const val CALL_US_NAME = "Call Us"
        const val LIVE_CHAT_NAME = "Live Chat"

        /**
         * Returns found menu item by it's tacking name path,
         * which is formatted as tackingName_1 >>>> tackingName_2 >>>> ...
         *
         * @param tackingNamePath tacking name path.
         * @param menuItemsList list with target menu items.
         * @return ViewMenuItem.
         *          - null if menu item with such a path is not found.
         */
        private fun findMenuItemByTackingNamePath(tackingNamePath: String, menuItemsList: List<ViewMenuItem>): ViewMenuItem? {
            // Splitting "A>>>>B>>>>C" gives ["A", "B", "C"]; a path without the separator is a
            // single name matched at this level.
            val names = tackingNamePath.split(">>>>")
            // Only the first item whose name matches is searched; a later sibling with the same
            // name is never tried, even if the rest of the path fails.
            menuItemsList.forEach { viewMenuItem ->
                // Checking if menu item with the first name in the path
                // does contain all the other names as a subsequent children.
                if (viewMenuItem.tackingName == names.first()) {
                    if (names.size == 1) return viewMenuItem

                    if (!viewMenuItem.children.isNullOrEmpty()) {
                        // The remaining names are rejoined, so "A>>>>B>>>>C" continues as "B>>>>C"
                        // inside A's children.
                        return findMenuItemByTackingNamePath(names.drop(1).joinToString(">>>>"), viewMenuItem.children!!)
                    }
                    // Name from the path exists, but following path names don't.
                    return null
                }
            }

            // Name from the path is not found.
            return null
        }

        /**
         * Returns found menu item by it's tacking name.
         *
         * @param tackingNamePath tacking name path.
         * @param menu ViewMenu.
         * @return ViewMenuItem.
         *           - null if menu item with such a name is not found.
         */
        fun findMenuItemByTackingName(tackingNamePath: String, menu: ViewMenu): ViewMenuItem? {
            // Search in the main menu first, then in the account menu section.
            return findMenuItemByTackingNamePath(tackingNamePath, menu.mainMenu.menuItems)
                ?: findMenuItemByTackingNamePath(tackingNamePath, menu.accountMenu.menuItems)
        }

        /**
         * Returns support phone for a customer.
         * In case of empty specific country support phone,
         * will return default value for 'INT' phone.
         *
         * @return String
         *           - customer's support phone.
         *           - empty String in case no 'INT' phone is included into menu
         */
        fun getSupportNumber(customer: Customer, menu: ViewMenu): String {
            // The "INT" fallback is used only when the country has no key at all; a present key's
            // value is returned as stored.
            return if (menu.supportPhones.keys.contains(customer.environment.country)) {
                menu.supportPhones[customer.environment.country]!!
            } else {
                // Empty string when neither the country nor "INT" has an entry.
                menu.supportPhones["INT"] ?: ""
            }
        }
    }
}

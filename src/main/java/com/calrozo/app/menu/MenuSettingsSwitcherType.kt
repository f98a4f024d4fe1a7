/*
 * Identifies the currency, country and language switchers, each carrying a fixed integer value.
 */
package com.calrozo.app.menu

enum class MenuSettingsSwitcherType(val value: Int) {
    Currency(1),
    Country(2),
    Language(3),
}

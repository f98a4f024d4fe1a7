/*
 * Holds a network switcher entry: a code paired with its label.
 */
package com.calrozo.app.menu.data.api.response

data class NetworkSwitcherItem constructor(
    var code: String,
    var label: String
)

/*
 * Pairs an option code with its display label.
 */
package com.calrozo.app.menu.ui.model

import java.io.Serializable

data class ViewSwitcherItem(
    var code: String,
    var label: String,
) : Serializable

/*
 * Pairs a code with a label; Menu lists countries, languages and currencies this way.
 */
package com.calrozo.app.menu.domain.model

import java.io.Serializable

data class SwitcherItem(
    var code: String,
    var label: String
) : Serializable

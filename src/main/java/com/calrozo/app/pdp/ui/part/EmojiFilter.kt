package com.calrozo.app.pdp.ui.part

import kotlin.text.last

object EmojiFilter {
    // checks the last inserted character
    fun filter(newValue: String): Boolean {

        if (newValue.isEmpty()) return true
        // filter out all emoji characters
        val type = Character.getType(newValue.last())
        // Surrogate halves and other-symbol characters are rejected. An empty value is accepted.
        return type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()
    }
}

/*
 * Converts dp to pixels using screen density, rounding half up.
 */
package com.calrozo.app.core.util

import android.content.Context

class Converter(private val application: Context) {
    fun dpsToPixels(dps: Int): Int {
        return (dps * application.resources.displayMetrics.density + 0.5f).toInt()
    }
}

/*
 * Converts dp to pixels, rounding half up: 3 dp at density 2.75 gives 8.75, then 8.
 */
package com.calrozo.app.core.util

import android.content.Context

fun Context.dpsToPixels(dps: Int) : Int {
    val scale = resources.displayMetrics.density
    return (dps * scale + 0.5f).toInt()
}

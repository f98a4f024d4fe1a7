/*
 * Adds a color-string parser that accepts three- and four-digit hex shorthand before handing the
 * result to the platform parser.
 */
package com.calrozo.app.core.ui.util.color

import android.graphics.Color
import com.calrozo.app.core.util.ErrorHandler

fun Color.parseColor(
    colorString: String,
    errorHandler: ErrorHandler,
): Int {
    return try {
        // Expand short forms (#RGB, #ARGB) by doubling each digit
        var colorValue = colorString
        // For example, "#F0A" becomes "#FF00AA"; strings of any other length pass through
        // unchanged.
        if (colorValue.length == 4 || colorValue.length == 5) {
            var newColorValue = "#"
            for (i in 1 until colorValue.length) {
                newColorValue += "${colorValue[i]}${colorValue[i]}"
            }
            colorValue = newColorValue
        }
        Color.parseColor(colorValue)
    } catch (e: Throwable) {
        // The error is reported and then rethrown, so callers still receive the exception.
        errorHandler.handleError(e)
        throw e
    }
}

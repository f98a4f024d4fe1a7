/*
 * Static helpers that read screen facts from a Context that may be null, falling back to a default
 * instead of failing.
 */
package com.calrozo.app.core.util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration

/**
 * Screen-size helpers: a tablet is a device whose smallest width is at least 600dp, the same
 * split the sw600dp layouts use.
 */
class ScreenHelper {
    companion object {
        private const val TABLET_MIN_WIDTH_DP = 600

        /**
         * A null context counts as width 0, so it is not a tablet; a smallest width of 600dp is a
         * tablet, 599dp is not.
         */
        fun isTablet(context: Context?): Boolean =
            (context?.resources?.configuration?.smallestScreenWidthDp ?: 0) >= TABLET_MIN_WIDTH_DP

        /**
         * Anything but landscape counts as portrait, including a null context or an undefined
         * orientation.
         */
        fun isPortrait(context: Context?): Boolean =
            context?.resources?.configuration?.orientation != Configuration.ORIENTATION_LANDSCAPE

        /**
         * Phones are held in portrait; tablets may rotate.
         */
        fun lockOrientationForPhone(activity: Activity?) {
            if (activity != null && !isTablet(activity)) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        fun getScreenHeight(context: Context?): Int =
            context?.resources?.displayMetrics?.heightPixels ?: 0

        fun getStatusBarHeight(context: Context?): Int {
            val resources = context?.resources ?: return 0
            // Reads the platform's own status_bar_height dimension; if that resource is missing
            // the id is 0 and the height returned is 0.
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }
    }
}

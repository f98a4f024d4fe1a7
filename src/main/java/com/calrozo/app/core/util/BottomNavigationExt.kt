/*
 * Shows a count badge on a bottom-navigation tab. The first time a badge is needed, it is created
 * by inflating a layout into the tab's container view.
 */
package com.calrozo.app.core.util


import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import com.calrozo.app.R

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Truncates toward zero, e.g. 3 dp at density 2.75 gives 8.25 and then 8 px.
 */
private fun Int.dpToPx(context: Context): Int {
    return (this * context.resources.displayMetrics.density).toInt()
}

/**
 * Returns null when no view with tabResId exists in bottomBar. Otherwise it reuses an existing
 * badge, so repeated calls never inflate a second one.
 */
private fun getOrCreateBadge(bottomBar: View, tabResId: Int): TextView? {
    val tabContainer = bottomBar.findViewById<ViewGroup>(tabResId) ?: return null
    val existingBadge = tabContainer.findViewById<TextView>(R.id.badge)
    if (existingBadge == null) {
        LayoutInflater.from(tabContainer.context).inflate(R.layout.item_badge, tabContainer, true)
        return tabContainer.findViewById(R.id.badge)
    }
    return existingBadge
}

fun BottomNavigationView.setBadge(tabResId: Int, badgeValue: Int) {
    val badgeView = getOrCreateBadge(this, tabResId)
    badgeView?.run {
        // Values of 100 or more show "*" in a medium font at 12.5sp, values 10 to 99 show the
        // number at 7sp, and values 1 to 9 show it at 8sp. Zero or a negative value hides the
        // badge; for example, 42 shows "42" at 7sp.
        visibility = if (badgeValue > 0) {
            if (badgeValue >= 100) {
                setTypeface(ResourcesCompat.getFont(context, R.font.roboto_medium))
                text = "*"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.5f)
            } else if (badgeValue >= 10) {
                text = badgeValue.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 7f)
            } else {
                text = badgeValue.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
            }
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

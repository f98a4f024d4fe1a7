/*
 * Reports whether the context's current configuration lays text out right to left.
 */
package com.calrozo.app.utils

import android.content.Context
import android.view.View

fun Context.isRTL(): Boolean =
    resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

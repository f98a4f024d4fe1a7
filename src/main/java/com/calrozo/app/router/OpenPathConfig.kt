/*
 * Holds the options for opening a route path, and only the path is required. By default it opens
 * in the current element with no transition, and reordering is allowed.
 */
package com.calrozo.app.router

import android.view.View

data class OpenPathConfig(
    val path: String,
    val params: Map<String, Any>? = null,
    val openInNewElement: Boolean = false,
    val needUpdatePreviousTab: Boolean = false,
    val canOpenCurrentRouteMultipleTimes: Boolean = false,
    val afterOpeningPath: (() -> Unit)? = null,
    val withTransition: Boolean = false,
    val sharedElement: View? = null,
    val viewTransitionName: String? = null,
    val reorderingAllowed: Boolean = true,
    val animationType: Int? = null,
    val forceOpen: Boolean = false,
)

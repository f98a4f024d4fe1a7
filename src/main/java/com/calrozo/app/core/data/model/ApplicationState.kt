/*
 * Holds mutable app-wide state, where isFirstLaunch starts as true until changed.
 */
package com.calrozo.app.core.data.model

data class ApplicationState(
    var isFirstLaunch: Boolean = true,
)

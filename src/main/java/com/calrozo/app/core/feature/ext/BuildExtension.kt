package com.calrozo.app.core.feature.ext

const val DEBUG_BUILD = "debug"

const val STAGE_BUILD = "stage"

const val LIVE_BUILD = "live"

/**
 * Check if it is a PROD build or not
 */
fun isReleaseBuild(): Boolean = false

/**
 * Returns false unconditionally, like isReleaseBuild; neither reads the build constants.
 */
fun isDevBuild(): Boolean = false

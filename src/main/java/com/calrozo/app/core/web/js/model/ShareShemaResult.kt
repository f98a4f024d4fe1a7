/*
 * Wraps one non-null method string as an immutable data class value.
 */
package com.calrozo.app.core.web.js.model

data class ShareShemaResult(
    val method:String
)

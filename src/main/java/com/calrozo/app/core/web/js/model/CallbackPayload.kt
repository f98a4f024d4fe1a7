/*
 * Nullable callback name and id; toString prints them as Cb(cb=..., cbId=...).
 */
package com.calrozo.app.core.web.js.model

data class CallbackPayload(
    val cb: String?,
    val cbId: String?
) {
    override fun toString(): String = "Cb(cb=$cb, cbId=$cbId)"
}

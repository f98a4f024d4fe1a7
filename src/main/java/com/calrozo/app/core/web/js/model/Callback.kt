/*
 * Gson-bound callback name and id, read from JSON keys cb and cbId.
 */
package com.calrozo.app.core.web.js.model

import com.google.gson.annotations.SerializedName

data class Callback(
    @SerializedName("cb") val callbackName: String,
    @SerializedName("cbId") val callbackId: String,
)

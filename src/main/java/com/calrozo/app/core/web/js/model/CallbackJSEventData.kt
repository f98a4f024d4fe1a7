/*
 * Gson wrapper that nests a Callback under the JSON key cb.
 */
package com.calrozo.app.core.web.js.model

import com.google.gson.annotations.SerializedName

data class CallbackJSEventData(
    @SerializedName("cb") val callback: Callback
)

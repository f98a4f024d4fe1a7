package com.calrozo.app.core.web.js.model

import y8.b_2

/**
 * Both fields are non-null; CallbackPayload holds the same pair as nullable strings.
 */
data class Callback(
    @b_2("cb") val callbackName: String,
    @b_2("cbId") val callbackId: String,
)

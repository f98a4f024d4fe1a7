package com.calrozo.app.core.web.js.model

import y8.b_2

/**
 * The callback is required here; this class has no nullable form.
 */
data class CallbackJSEventData(
    @b_2("cb") val callback: Callback
)

/*
 * IOException carrying a message and an optional cause, null by default.
 */
package com.calrozo.app.core.data.api.exception

import java.io.IOException

class NoWebViewException(
    message: String, cause: Throwable? = null
) : IOException(message, cause)

/*
 * Message-less Throwable that callers tell apart only by its type.
 */
package com.calrozo.app.core.data.api.exception

class ApiClientErrorException : Throwable()

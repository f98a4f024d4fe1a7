/*
 * Throwable without message or fields, recognised purely by its type.
 */
package com.calrozo.app.core.data.api.exception

class NoCsrfTokenException : Throwable()

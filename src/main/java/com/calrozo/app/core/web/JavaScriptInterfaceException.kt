/*
 * Exception thrown for errors raised by JavaScript-facing bridge code.
 */
package com.calrozo.app.core.web

class JavaScriptInterfaceException(message:String): Throwable(message)

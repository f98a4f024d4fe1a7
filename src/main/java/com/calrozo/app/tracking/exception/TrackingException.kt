/*
 * Error type for tracking failures that carries only a message.
 */
package com.calrozo.app.tracking.exception

class TrackingException(message: String) : Throwable(message)

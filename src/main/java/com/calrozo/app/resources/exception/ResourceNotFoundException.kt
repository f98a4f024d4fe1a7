/*
 * Declares an exception that carries only a message and no cause.
 */
package com.calrozo.app.resources.exception

class ResourceNotFoundException(message: String) : Exception(message)

/*
 * A Throwable subclass that carries only the caller's message and extends Throwable directly
 * rather than Exception.
 */
package com.dalmetec.sdk.core.exception

class RecommendException(message: String) : Throwable(message)

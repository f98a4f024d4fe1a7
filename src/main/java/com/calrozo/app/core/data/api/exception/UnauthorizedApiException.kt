/*
 * Field-less, message-less Throwable, identified only by its class when caught.
 */
package com.calrozo.app.core.data.api.exception

class UnauthorizedApiException : Throwable()

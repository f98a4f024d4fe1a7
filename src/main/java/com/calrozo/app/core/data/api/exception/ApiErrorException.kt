/*
 * Throwable that carries an ErrorResponse of any type parameter for handlers.
 */
package com.calrozo.app.core.data.api.exception

import com.calrozo.app.core.data.api.response.ErrorResponse

class ApiErrorException(val errorResponse: ErrorResponse<*>) : Throwable()

/*
 * Message-less Throwable with no fields, caught and identified by class.
 */
package com.calrozo.app.core.data.api.exception

class ApiToManyAttemptsException : Throwable()

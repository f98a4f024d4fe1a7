/*
 * Empty abstract base type that DefaultErrorResponseData extends to mark error payloads.
 */
package com.calrozo.app.core.data.api.response

abstract class BaseErrorResponseData

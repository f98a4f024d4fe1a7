/*
 * Empty abstract base type with no members, constructor parameters or behavior.
 */
package com.calrozo.app.core.data.api.response

abstract class BaseResponseData

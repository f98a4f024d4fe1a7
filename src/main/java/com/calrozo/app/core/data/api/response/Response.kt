/*
 * Mutable, open generic envelope; the Any bound rules out a nullable Data type.
 */
package com.calrozo.app.core.data.api.response

open class Response<Data : Any>(
    var success: Boolean,
    var message: String,
    var isClientVersionSupported: Boolean,
    var pageType: String?,
    var data: Data
)

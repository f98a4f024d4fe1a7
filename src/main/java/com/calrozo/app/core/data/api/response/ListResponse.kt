/*
 * Response whose payload is a List of items, forwarding every constructor argument unchanged.
 */
package com.calrozo.app.core.data.api.response

class ListResponse<Item>(
    success: Boolean,
    message: String,
    isClientVersionSupported: Boolean,
    pageType: String?,
    data: List<Item>
) : Response<List<Item>>(success, message, isClientVersionSupported, pageType, data)

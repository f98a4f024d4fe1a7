/*
 * Describes one search: its result products, term type, searched value and filters, which default
 * to null so callers may omit them.
 */
package com.calrozo.app.tracking.dto

import com.dalmetec.sdk.device.data.model.activity.data.search.DeviceActivitySearchTerm

data class SearchDTO(val products: List<ProductDTO>, val searchType:DeviceActivitySearchTerm.Type, val searchValue: String, val filters: List<String>? = null) : BaseTrackingDTO()

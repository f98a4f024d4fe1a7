/*
 * Holds one filter group and its options, each a NetworkFilterItem tree. Only isActive is mutable,
 * so it alone can change after construction.
 */
package com.calrozo.app.plp.data.api.response

public data class NetworkFilter(
    public val code: String,
    public val name: String,
    public val defaultName: String,
    public val queryParameter: String,
    public val type: String,
    public val isGrouped: Boolean,
    public val isClosed: Boolean,
    public val isMultiSelect: Boolean,
    public val isClearable: Boolean,
    public var isActive: Boolean,
    public val isVisible: Boolean,
    public val topFiltersCount: Int,
    public val viewMoreLinkTitle: String,
    public val viewLessLinkTitle: String,
    public val items: List<NetworkFilterItem>,
    public val url: String
)

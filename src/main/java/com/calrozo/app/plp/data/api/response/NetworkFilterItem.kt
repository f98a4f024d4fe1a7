/*
 * Describes one filter option with nested child options. queryValue, isActive and isVisible can be
 * changed in place.
 */
package com.calrozo.app.plp.data.api.response

public data class NetworkFilterItem(
    public val code: String,
    public var queryValue: String,
    public val name: String,
    public val defaultName: String,
    public val count: Int,
    public var isActive: Boolean,
    public var isVisible: Boolean,
    public val url: String?,
    public val items: List<NetworkFilterItem>
)

/*
 * Holds merchandising rule strings; only advancedRuleSegment may be null.
 */
package com.calrozo.app.plp.data.api.response

public data class NetworkMerchandising(
    public val rule: String,
    public val manualRule: String,
    public val advancedRuleSegment: String?
)

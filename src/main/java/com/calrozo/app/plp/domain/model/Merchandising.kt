package com.calrozo.app.plp.domain.model

/**
 * Unlike Filter, not Serializable; only advancedRuleSegment may be null.
 */
data class Merchandising(
    val rule: String,
    val manualRule: String,
    val advancedRuleSegment: String?
)

package com.calrozo.app.plp.domain.model

import java.io.Serializable

/**
 * Only advancedRuleSegment may be null.
 */
data class Merchandising(
    val rule: String,
    val manualRule: String,
    val advancedRuleSegment: String?
) : Serializable

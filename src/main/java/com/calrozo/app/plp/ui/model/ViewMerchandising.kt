package com.calrozo.app.plp.ui.model

import com.calrozo.app.plp.domain.model.Merchandising

data class ViewMerchandising(
    val rule: String,
    val manualRule: String,
    val advancedRuleSegment: String?,
) {
    /**
     * This is the reverse of Merchandising.toViewMerchandising, and a null advancedRuleSegment
     * stays null in both directions.
     */
    fun toMerchandising(): Merchandising =
        Merchandising(
            rule = rule,
            manualRule = manualRule,
            advancedRuleSegment = advancedRuleSegment,
        )
}

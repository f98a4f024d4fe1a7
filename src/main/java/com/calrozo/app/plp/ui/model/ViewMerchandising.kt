/*
 * Serializable UI form of merchandising rules that can convert back into the domain type.
 */
package com.calrozo.app.plp.ui.model

import com.calrozo.app.plp.domain.model.Merchandising
import java.io.Serializable

data class ViewMerchandising(
    val rule: String,
    val manualRule: String,
    val advancedRuleSegment: String?,
) : Serializable {
    /**
     * Copies all three fields back, and a null advancedRuleSegment stays null.
     */
    fun toMerchandising(): Merchandising =
        Merchandising(
            rule = rule,
            manualRule = manualRule,
            advancedRuleSegment = advancedRuleSegment,
        )
}

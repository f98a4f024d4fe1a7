/*
 * Holds merchandising rules and maps them to domain Merchandising.
 */
package com.calrozo.app.core.web.js.model.page

import com.calrozo.app.plp.domain.model.Merchandising

data class WebViewMerchandising(
    val rule: String,
    val manualRule: String,
    val advancedRuleSegment: String?
) {
    fun toMerchandising(): Merchandising {
        // Positional arguments must match Merchandising's constructor order; a null segment passes
        // through.
        return Merchandising(rule, manualRule, advancedRuleSegment)
    }
}

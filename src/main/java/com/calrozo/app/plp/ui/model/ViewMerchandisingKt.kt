/*
 * Maps domain merchandising into its UI form.
 */
@file:JvmName("ViewMerchandisingKt")

package com.calrozo.app.plp.ui.model

import com.calrozo.app.plp.domain.model.Merchandising

/**
 * Each field copies directly, so toMerchandising reverses this mapping.
 */
fun Merchandising.toViewMerchandising(): ViewMerchandising =
    ViewMerchandising(
        rule = rule,
        manualRule = manualRule,
        advancedRuleSegment = advancedRuleSegment,
    )

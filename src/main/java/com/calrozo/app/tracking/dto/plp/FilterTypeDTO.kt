/*
 * Records a filter type, its default filter and choice names, and whether it is active.
 */
package com.calrozo.app.tracking.dto.plp

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class FilterTypeDTO(
    val filterType: String,
    val filterDefaultName: String,
    val choiceDefaultName: String,
    val isActive: Boolean
) : BaseTrackingDTO()

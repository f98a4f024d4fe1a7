/*
 * Combines a ProductStatusDTO with a free-form event message string.
 */
package com.calrozo.app.tracking.dto.pdp

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class ClickEmailBtnDTO(val productStatusDTO: ProductStatusDTO, val eventMessage: String) : BaseTrackingDTO()

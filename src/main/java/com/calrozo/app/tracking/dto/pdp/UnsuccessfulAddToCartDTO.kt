/*
 * Carries one validation message string in a BaseTrackingDTO subclass.
 */
package com.calrozo.app.tracking.dto.pdp

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class UnsuccessfulAddToCartDTO(val validationMessage: String) : BaseTrackingDTO()

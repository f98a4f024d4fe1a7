/*
 * Wraps a PurchasePageSchema so it can be passed on as a BaseTrackingDTO.
 */
package com.calrozo.app.tracking.dto

import com.calrozo.app.core.web.js.model.PurchasePageSchema

data class SuccessPurchasePageDTO(val purchasePageSchema: PurchasePageSchema) : BaseTrackingDTO()

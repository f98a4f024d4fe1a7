/*
 * Carries one product code as a read-only BaseTrackingDTO subclass.
 */
package com.calrozo.app.tracking.dto.outfit

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class OutfitAddProductDTO(val productCode: String) : BaseTrackingDTO()

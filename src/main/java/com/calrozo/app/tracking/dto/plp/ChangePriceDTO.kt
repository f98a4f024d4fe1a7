/*
 * Holds a price range as two Double bounds, min and max.
 */
package com.calrozo.app.tracking.dto.plp

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class ChangePriceDTO(val min: Double, val max: Double) : BaseTrackingDTO()

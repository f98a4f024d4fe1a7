/*
 * Holds one additional link type string as a read-only field.
 */
package com.calrozo.app.tracking.dto.pdp

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class ViewMoreDTO(val additionalLinkType: String) : BaseTrackingDTO()

/*
 * Wraps a single outfit code in a read-only BaseTrackingDTO subclass.
 */
package com.calrozo.app.tracking.dto.outfit

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class OpenOutfitDTO(val outfitCode: String) : BaseTrackingDTO()

/*
 * Carries one default sorting name string in a BaseTrackingDTO subclass.
 */
package com.calrozo.app.tracking.dto.plp

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class SortingChangeDTO(val defaultSortingName: String) : BaseTrackingDTO()

/*
 * Holds a listing's name and code together with its ProductDTO list.
 */
package com.calrozo.app.tracking.dto.plp

import com.calrozo.app.tracking.dto.BaseTrackingDTO
import com.calrozo.app.tracking.dto.ProductDTO

class OpenPlpDTO(val listingName: String, val listingCode: String, val products: List<ProductDTO>) : BaseTrackingDTO()

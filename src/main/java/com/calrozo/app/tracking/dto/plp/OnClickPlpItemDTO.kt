/*
 * Carries a clicked item's listing name, product code, name and position, plus the listing's
 * products.
 */
package com.calrozo.app.tracking.dto.plp

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class OnClickPlpItemDTO(val listingName: String, val productCode: String, val productName: String, val position: Int, val products: List<SimpleClickProduct>) : BaseTrackingDTO() {
    /**
     * As a data class, two instances with the same code and position compare equal.
     */
    data class SimpleClickProduct(val code: String, val position: Int)
}

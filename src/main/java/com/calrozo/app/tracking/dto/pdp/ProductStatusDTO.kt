/*
 * Holds one product status string, with DEFAULT as a compile-time constant value for it.
 */
package com.calrozo.app.tracking.dto.pdp

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class ProductStatusDTO(val productStatus: String) : BaseTrackingDTO() {
    companion object {
        const val DEFAULT = "Default"
    }
}

/*
 * Turns a network quantity response into the Quantity model by copying its integer field
 * unchanged, with no checks.
 */
package com.calrozo.app.core.data.api.response.util.mapper

import com.calrozo.app.core.data.api.response.util.NetworkQuantity
import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.util.Mapper

class QuantityMapper : Mapper<NetworkQuantity, Quantity> {

    override fun map(input: NetworkQuantity): Quantity {
        return Quantity(
            input.quantity
        )
    }

}

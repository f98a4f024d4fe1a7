/*
 * Turns a network rate into the domain DeliveryRate field for field; DeliveryDataMapper applies it
 * to each element of a response's rate list.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkDeliveryRate
import com.calrozo.app.pdp.domain.model.DeliveryRate

class DeliveryRateMapper : Mapper<NetworkDeliveryRate, DeliveryRate> {

    override fun map(input: NetworkDeliveryRate): DeliveryRate {
        return DeliveryRate(
            code = input.code,
            label = input.label,
            deliveryEstimate = input.deliveryEstimate,
            displayPrice = input.displayPrice,
            country = input.country
        )
    }
}

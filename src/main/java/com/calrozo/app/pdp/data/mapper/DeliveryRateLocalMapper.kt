/*
 * Turns a stored DeliveryRateEntity into the domain DeliveryRate field for field;
 * DeliveryDataLocalMapper applies it to each element of a stored rate list.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.data.local.model.delivery.DeliveryRateEntity
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.domain.model.DeliveryRate

class DeliveryRateLocalMapper : Mapper<DeliveryRateEntity, DeliveryRate> {

    override fun map(input: DeliveryRateEntity): DeliveryRate {
        return DeliveryRate(
            code = input.code,
            label = input.label,
            deliveryEstimate = input.deliveryEstimate,
            displayPrice = input.displayPrice,
            country = input.country
        )
    }
}

/*
 * Copies the label and delivery estimate of a network delivery method into the domain
 * DeliveryMethod one-to-one, with no formatting or defaults applied.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkDeliveryMethod
import com.calrozo.app.pdp.domain.model.DeliveryMethod

class DeliveryMethodMapper : Mapper<NetworkDeliveryMethod, DeliveryMethod> {
    override fun map(input: NetworkDeliveryMethod): DeliveryMethod {
        return DeliveryMethod(
            deliveryLabel = input.deliveryLabel,
            deliveryEstimate = input.deliveryEstimate
        )
    }
}

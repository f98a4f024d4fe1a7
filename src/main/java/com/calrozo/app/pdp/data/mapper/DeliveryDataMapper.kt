/*
 * Builds the domain DeliveryData from a network DeliveryDataResponse by mapping each rate through
 * DeliveryRateMapper and passing the display currency and country name through.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.DeliveryDataResponse
import com.calrozo.app.pdp.domain.model.DeliveryData

class DeliveryDataMapper : Mapper<DeliveryDataResponse, DeliveryData> {

    override fun map(input: DeliveryDataResponse): DeliveryData {
        // Only a non-null deliveryRates list is mapped; a null one is carried into DeliveryData as
        // null.
        return DeliveryData(
            deliveryRates = input.deliveryRates?.let { rates ->
                ListMapperImpl(DeliveryRateMapper()).map(rates)
            },
            displayCurrency = input.displayCurrency,
            countryName = input.countryName
        )
    }
}

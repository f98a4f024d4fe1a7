/*
 * Rebuilds the domain DeliveryData from a locally stored DeliveryDataEntity by mapping each stored
 * rate through DeliveryRateLocalMapper and copying the display currency and country name
 * unchanged.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.data.local.model.delivery.DeliveryDataEntity
import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.domain.model.DeliveryData

class DeliveryDataLocalMapper : Mapper<DeliveryDataEntity, DeliveryData> {

    override fun map(input: DeliveryDataEntity): DeliveryData {
        // A null deliveryRates stays null instead of becoming an empty list; only a non-null list
        // reaches the element mapper.
        return DeliveryData(
            deliveryRates = input.deliveryRates?.let { rates ->
                ListMapperImpl(DeliveryRateLocalMapper()).map(rates)
            },
            displayCurrency = input.displayCurrency,
            countryName = input.countryName
        )
    }
}

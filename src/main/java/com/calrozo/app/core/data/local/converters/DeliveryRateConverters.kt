/*
 * Room converters that turn a delivery-rate list into Gson JSON text and back, so a whole list
 * fits in one column.
 */
package com.calrozo.app.core.data.local.converters

import androidx.room.TypeConverter
import com.calrozo.app.core.data.local.model.delivery.DeliveryRateEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DeliveryRateConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromDeliveryRateList(deliveryRates: List<DeliveryRateEntity>?): String? {
        // A null list becomes the text null, which reads back as null.
        return gson.toJson(deliveryRates)
    }

    @TypeConverter
    fun toDeliveryRateList(data: String?): List<DeliveryRateEntity>? {
        val listType = object : TypeToken<List<DeliveryRateEntity>>() {}.type
        @Suppress("UNCHECKED_CAST")
        return gson.fromJson(data, TypeToken.get(listType)) as List<DeliveryRateEntity>?
    }
}

/*
 * Contract for delivery data storage: wipe it, insert an entry, or observe a product code's entry
 * as a nullable Flow.
 */
package com.calrozo.app.core.data.local.repository

import com.calrozo.app.core.data.local.model.delivery.DeliveryDataEntity
import kotlinx.coroutines.flow.Flow

interface DeliveryDataRepository {

    suspend fun clearTable()

    fun getDeliveryDataWithProductCode(code: String): Flow<DeliveryDataEntity?>

    suspend fun insert(deliveryDataEntity: DeliveryDataEntity)
}

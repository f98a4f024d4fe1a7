/*
 * Implements DeliveryDataRepository by forwarding each call unchanged to the deliveryDataDao of
 * the given LocalDatabase, adding no caching or mapping of its own.
 */
package com.calrozo.app.core.data.local.repository

import com.calrozo.app.core.data.local.LocalDatabase
import com.calrozo.app.core.data.local.model.delivery.DeliveryDataEntity
import kotlinx.coroutines.flow.Flow

class DeliveryDataRepositoryImpl(
    private val db: LocalDatabase,
) : DeliveryDataRepository {

    override suspend fun clearTable() {
        db.deliveryDataDao.clearTable()
    }

    /**
     * Returns the DAO's Flow directly, so collectors see exactly what the DAO emits.
     */
    override fun getDeliveryDataWithProductCode(code: String): Flow<DeliveryDataEntity?> =
        db.deliveryDataDao.getDeliveryDataWithProductCode(code)

    override suspend fun insert(deliveryDataEntity: DeliveryDataEntity) {
        db.deliveryDataDao.insert(deliveryDataEntity)
    }
}

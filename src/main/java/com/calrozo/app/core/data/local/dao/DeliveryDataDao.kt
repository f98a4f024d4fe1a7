/*
 * Declares Room access to the delivery_data table: a replacing insert, an observable lookup by id
 * that emits again when the table changes, and a delete of every row.
 */
package com.calrozo.app.core.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calrozo.app.core.data.local.model.delivery.DeliveryDataEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DeliveryDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(deliveryDataEntity: DeliveryDataEntity)

    @Query("SELECT * FROM delivery_data WHERE id = :code")
    fun getDeliveryDataWithProductCode(code: String): Flow<DeliveryDataEntity?>

    @Query("DELETE FROM delivery_data")
    fun clearTable()
}

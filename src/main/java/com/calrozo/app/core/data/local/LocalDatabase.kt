/*
 * Declares the version 3 Room database of three entity tables, applies the delivery-rate
 * converters to all of them, and exposes one DAO per table as abstract properties that
 * LocalDatabase_Impl fills in.
 */
package com.calrozo.app.core.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.calrozo.app.core.data.local.converters.DeliveryRateConverters
import com.calrozo.app.core.data.local.dao.DeliveryDataDao
import com.calrozo.app.core.data.local.dao.ErrorEventDao
import com.calrozo.app.core.data.local.dao.PromotionDao
import com.calrozo.app.core.data.local.model.delivery.DeliveryDataEntity
import com.calrozo.app.core.data.local.model.klaviyo.ErrorEvent
import com.calrozo.app.core.data.local.model.promotion.PromotionEntity

/**
 * This entity list and version must stay in step with the tables created and validated in
 * LocalDatabase_Impl.
 */
@Database(
    entities = [ErrorEvent::class, DeliveryDataEntity::class, PromotionEntity::class],
    version = 3,
    autoMigrations = [],
    exportSchema = true
)
@TypeConverters(DeliveryRateConverters::class)
abstract class LocalDatabase : RoomDatabase() {
    abstract val errorEventDao: ErrorEventDao
    abstract val deliveryDataDao: DeliveryDataDao
    abstract val promotionDao: PromotionDao
}

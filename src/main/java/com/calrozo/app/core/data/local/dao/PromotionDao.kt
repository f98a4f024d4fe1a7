/*
 * Declares Room access to PromotionEntity rows: a one-time suspending lookup by
 * freeProductCampaignCode that returns null when none exists, and a replacing insert.
 */
package com.calrozo.app.core.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calrozo.app.core.data.local.model.promotion.PromotionEntity

@Dao
interface PromotionDao {
    @Query("SELECT * FROM promotionentity WHERE freeProductCampaignCode = :code")
    suspend fun getPromotionByCode(code: String): PromotionEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(promotionEntity: PromotionEntity)
}

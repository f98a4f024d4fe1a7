/*
 * Implements PromotionRepository over LocalDatabase's promotionDao, passing each response through
 * PromotionMapper before the DAO stores it.
 */
package com.calrozo.app.core.data.local.repository

import com.calrozo.app.core.data.local.LocalDatabase
import com.calrozo.app.core.data.local.mapper.PromotionMapper
import com.calrozo.app.pdp.data.api.response.PromotionResponse

class PromotionRepositoryImpl(
    private val db: LocalDatabase,
    private val promotionMapper: PromotionMapper
) : PromotionRepository{

    override suspend fun getPromotionByCode(code: String): Boolean? {
        // True when the DAO returns a non-null result for the code, false otherwise; despite the
        // Boolean? type, this never returns null.
        return db.promotionDao.getPromotionByCode(code) != null
    }

    override suspend fun insert(promotionResponse: PromotionResponse) {
        db.promotionDao.insert(promotionMapper.mapPromotionResponseToEntity(promotionResponse))
    }
}

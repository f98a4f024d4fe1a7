/*
 * Contract for promotion storage: check whether a code is stored, and save a PromotionResponse.
 */
package com.calrozo.app.core.data.local.repository

import com.calrozo.app.pdp.data.api.response.PromotionResponse

interface PromotionRepository {
    suspend fun getPromotionByCode(code: String): Boolean?

    suspend fun insert(promotionResponse: PromotionResponse)
}

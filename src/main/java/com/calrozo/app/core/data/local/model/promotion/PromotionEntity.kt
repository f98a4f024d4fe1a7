/*
 * Carries promotion data; freeProductCampaignCode, title and imageUrl are non-null, every other
 * field may be null.
 */
package com.calrozo.app.core.data.local.model.promotion

data class PromotionEntity(
    val freeProductCampaignCode: String,
    val title: String,
    val text: String?,
    val imageUrl: String,
    val subTitle: String?,
    val imageNote: String?,
    val imageAlt: String?,
    val continueLabel: String?,
    val note: String?,
)

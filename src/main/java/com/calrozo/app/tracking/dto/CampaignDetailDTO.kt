/*
 * Campaign attribution payload. Only sessionId is required; every other field, including the user
 * and UTM ids, may be null.
 */
package com.calrozo.app.tracking.dto

data class CampaignDetailDTO(
    val userId: String?,
    val sessionId: String,
    val source: String?,
    val medium: String?,
    val campaign: String?,
    val campaignId: String?,
    val content: String?,
    val term: String?,
    val utmId: String?
) : BaseTrackingDTO()

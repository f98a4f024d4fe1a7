/*
 * Campaign details tracking event built from source, medium, campaign, content, term and id
 * values.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.CampaignDetailDTO

class CampaignDetailsEvent : BaseTrackingEvent {

    override val type = TrackingEvent.CampaignDetails

    constructor(dto: CampaignDetailDTO) : super(dto)

    companion object {

        // The first two DTO arguments are fixed to null and an empty string, and the seven
        // parameters follow in the order the DTO takes them.
        operator fun invoke(
            source: String,
            medium: String,
            campaign: String,
            campaignId: String,
            content: String,
            term: String,
            utmId: String
        ) = CampaignDetailsEvent(CampaignDetailDTO(null, "", source, medium, campaign, campaignId, content, term, utmId))
    }
}

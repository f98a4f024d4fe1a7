/*
 * Install-time counterpart of CampaignDetailsEvent, with the same factory and CampaignDetailDTO
 * layout but tagged CampaignInstallDetails so the two can be told apart.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.CampaignDetailDTO

class CampaignDetailsInstallEvent : BaseTrackingEvent {

    override val type: TrackingEvent = TrackingEvent.CampaignInstallDetails

    constructor(dto: CampaignDetailDTO) : super(dto)

    companion object {

        // The first DTO argument is fixed to null and the second to an empty string; the rest
        // follow the parameter order.
        operator fun invoke(
            source: String,
            medium: String,
            campaign: String,
            campaignId: String,
            content: String,
            term: String,
            utmId: String
        ) =
            CampaignDetailsInstallEvent(CampaignDetailDTO(null, "", source, medium, campaign, campaignId, content, term, utmId))
    }
}

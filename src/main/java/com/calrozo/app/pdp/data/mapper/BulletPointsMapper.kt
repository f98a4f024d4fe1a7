/*
 * Copies the translated text of a network bullet point into the domain BulletPoints model;
 * translatedText is the only input field read.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkBulletPoints
import com.calrozo.app.pdp.domain.model.BulletPoints

class BulletPointsMapper : Mapper<NetworkBulletPoints, BulletPoints> {
    override fun map(input: NetworkBulletPoints): BulletPoints {
        return BulletPoints(
            translatedText = input.translatedText
        )
    }
}

/*
 * Turns UI bullet points back into the domain BulletPoints by copying translatedText.
 * ViewBulletPointsToViewMapper does the opposite conversion.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.domain.model.BulletPoints
import com.calrozo.app.pdp.ui.model.ViewBulletPoints

class ViewBulletPointsToModelMapper :
    Mapper<ViewBulletPoints, BulletPoints> {
    override fun map(input: ViewBulletPoints): BulletPoints {

        return BulletPoints(
            translatedText = input.translatedText,
        )

    }
}

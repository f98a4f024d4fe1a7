/*
 * Turns domain BulletPoints into the UI ViewBulletPoints by copying translatedText, the reverse of
 * ViewBulletPointsToModelMapper.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.domain.model.BulletPoints
import com.calrozo.app.pdp.ui.model.ViewBulletPoints

class ViewBulletPointsToViewMapper :
    Mapper<BulletPoints, ViewBulletPoints> {
    override fun map(input: BulletPoints): ViewBulletPoints {

        return ViewBulletPoints(
            translatedText = input.translatedText,
        )

    }
}

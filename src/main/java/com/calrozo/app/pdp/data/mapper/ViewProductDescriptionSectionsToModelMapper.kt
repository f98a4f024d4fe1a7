/*
 * Converts a UI description section into the domain ProductDescriptionSections. It copies the
 * section's names, type and open state and converts each bullet point.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.domain.model.ProductDescriptionSections
import com.calrozo.app.pdp.ui.model.ViewProductDescriptionSections

class ViewProductDescriptionSectionsToModelMapper :
    Mapper<ViewProductDescriptionSections, ProductDescriptionSections> {
    override fun map(input: ViewProductDescriptionSections): ProductDescriptionSections {

        return ProductDescriptionSections(
            sectionName = input.sectionName,
            sectionDefaultName = input.sectionDefaultName,
            sectionType = input.sectionType,
            isOpened = input.isOpened,
            bulletPoints = input.bulletPoints?.map {
                // A null bulletPoints list stays null rather than becoming empty, and a fresh
                // mapper is created for each bullet.
                ViewBulletPointsToModelMapper().map(it)
            },
        )

    }
}

/*
 * Turns a domain description section into its view model, copying name, default name, type and
 * open state unchanged and converting each bullet point through a separate bullet mapper.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.domain.model.ProductDescriptionSections
import com.calrozo.app.pdp.ui.model.ViewProductDescriptionSections

class ProductDescriptionSectionsToViewMapper :
    Mapper<ProductDescriptionSections, ViewProductDescriptionSections> {

    override fun map(input: ProductDescriptionSections): ViewProductDescriptionSections {
        // A null bullet list stays null rather than becoming empty, and a new bullet mapper is
        // created for each bullet.
        return ViewProductDescriptionSections(
            sectionName = input.sectionName,
            sectionDefaultName = input.sectionDefaultName,
            sectionType = input.sectionType,
            isOpened = input.isOpened,
            bulletPoints = input.bulletPoints?.map { ViewBulletPointsToViewMapper().map(it) }


        )
    }
}

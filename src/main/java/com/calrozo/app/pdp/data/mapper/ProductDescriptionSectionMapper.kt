/*
 * Converts a network description section into the domain ProductDescriptionSections by copying its
 * names, type and opened flag and mapping its bullet points through BulletPointsMapper.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkProductDescriptionSections
import com.calrozo.app.pdp.domain.model.ProductDescriptionSections

class ProductDescriptionSectionMapper : Mapper<NetworkProductDescriptionSections, ProductDescriptionSections> {
    override fun map(input: NetworkProductDescriptionSections): ProductDescriptionSections {
        // A null bulletPoints list stays null; otherwise element order is kept and a new
        // BulletPointsMapper is created for each element.
        return ProductDescriptionSections(
            sectionName = input.sectionName,
            sectionDefaultName = input.sectionDefaultName,
            sectionType = input.sectionType,
            isOpened = input.isOpened,
            bulletPoints = input.bulletPoints?.map { sectionDescription ->
                BulletPointsMapper().map(sectionDescription)
            }
        )
    }
}

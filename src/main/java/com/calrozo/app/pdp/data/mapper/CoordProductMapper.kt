/*
 * Converts a network CoordProduct into the domain CoordProduct by copying its five fields under
 * the same names; the class has no fields, so one instance can be reused.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkCoordProduct
import com.calrozo.app.pdp.domain.model.CoordProduct

class CoordProductMapper : Mapper<NetworkCoordProduct, CoordProduct> {
    override fun map(input: NetworkCoordProduct): CoordProduct {
        return CoordProduct(
            code = input.code,
            name = input.name,
            defaultName = input.defaultName,
            url = input.url,
            smallImageUrl = input.smallImageUrl
        )
    }
}

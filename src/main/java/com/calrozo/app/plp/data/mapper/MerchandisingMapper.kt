/*
 * Copies the three merchandising rule fields from the network response into the domain
 * Merchandising, one to one, with no conversion.
 */
package com.calrozo.app.plp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.plp.data.api.response.NetworkMerchandising
import com.calrozo.app.plp.domain.model.Merchandising

internal class MerchandisingMapper : Mapper<NetworkMerchandising, Merchandising> {

    override fun map(input: NetworkMerchandising): Merchandising {

        return Merchandising(
            rule = input.rule,
            manualRule = input.manualRule,
            advancedRuleSegment = input.advancedRuleSegment
        )
    }
}

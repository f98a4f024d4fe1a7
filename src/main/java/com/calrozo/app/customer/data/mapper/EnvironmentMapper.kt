/*
 * Copies the eight locale and channel settings of a network environment one to one into the domain
 * Environment, with no conversion; CustomerMapper calls it for the customer's nested environment.
 */
package com.calrozo.app.customer.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.customer.data.api.response.NetworkEnvironment
import com.calrozo.app.customer.domain.model.Environment

class EnvironmentMapper : Mapper<NetworkEnvironment, Environment> {
    override fun map(input: NetworkEnvironment): Environment {
        return Environment(
            country = input.country,
            language = input.language,
            currency = input.currency,
            store = input.store,
            priceList = input.priceList,
            localisation = input.localisation,
            channelName = input.channelName,
            channelCode = input.channelCode
        )
    }
}

/*
 * Builds the domain Customer from the network response, copying most fields unchanged and handing
 * the nested environment and counts to their own mappers, which are created anew on each call.
 */
package com.calrozo.app.customer.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.customer.data.api.response.NetworkCustomer
import com.calrozo.app.customer.domain.model.Customer

class CustomerMapper : Mapper<NetworkCustomer, Customer> {
    override fun map(input: NetworkCustomer): Customer {
        // Only environment and counts go through other mappers (EnvironmentMapper and
        // CustomerCountsMapper, the latter using QuantityMapper); every other argument is a direct
        // copy, so a field added to NetworkCustomer reaches Customer only if it is also passed
        // here by hand.
        return Customer(
            isLoggedIn = input.isLoggedIn,
            isCustomerService = input.isCustomerService,
            customerId = input.customerId,
            recommendEncodedCustomerId = input.recommendEncodedCustomerId,
            customerHash = input.customerHash,
            customerFirstname = input.customerFirstname,
            customerLastname = input.customerLastname,
            customerEmail = input.customerEmail,
            recommendEncodedCustomerEmail = input.recommendEncodedCustomerEmail,
            environment = EnvironmentMapper().map(input.environment),
            counts = CustomerCountsMapper().map(input.counts),
            csrfToken = input.csrfToken,
            resourcesVersion = input.resourcesVersion,
            bannersVersion = input.bannersVersion,
            merchandisingRuleVersion = input.merchandisingRuleVersion,
            merchandisingTestVersion = input.merchandisingTestVersion,
            merchandisingTestId = input.merchandisingTestId,
            abTestVersion = input.abTestVersion,
            personalisedTopTierCustomerSegmentName = input.personalisedTopTierCustomerSegmentName,
            rewardSchemaLevelCustomerSegmentName = input.rewardSchemaLevelCustomerSegmentName
        )
    }
}

/*
 * Passes the customer manager's customer stream straight through, with no mapping or filtering.
 */
package com.calrozo.app.customer.domain.usecase

import com.calrozo.app.customer.CustomerManager

class GetCustomerFlowUseCaseImpl(
        private val customerManager: CustomerManager,
) : GetCustomerFlowUseCase {
    override fun invoke() = customerManager.customerFlow
}

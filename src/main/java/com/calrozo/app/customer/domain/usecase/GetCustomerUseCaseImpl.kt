/*
 * Delegates customer lookup to the customer manager, forwarding the reload flag unchanged.
 */
package com.calrozo.app.customer.domain.usecase

import com.calrozo.app.customer.CustomerManager

class GetCustomerUseCaseImpl(
        private val customerManager: CustomerManager,
) : GetCustomerUseCase {
    /**
     * The default of false comes from the interface; an override inherits it and may not restate
     * it.
     */
    override suspend fun invoke(reload: Boolean) = customerManager.getCustomer(reload)
}

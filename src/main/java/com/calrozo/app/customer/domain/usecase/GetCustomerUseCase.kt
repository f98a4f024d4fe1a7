/*
 * Declares a suspending call that returns the customer wrapped in a Result, with an optional
 * reload flag.
 */
package com.calrozo.app.customer.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.domain.model.Customer

interface GetCustomerUseCase {
    /**
     * Reload defaults to false.
     */
    suspend operator fun invoke(reload: Boolean = false): Result<Customer>
}

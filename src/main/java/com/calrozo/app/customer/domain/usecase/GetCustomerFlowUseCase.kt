/*
 * Exposes the current customer as a stream that may emit null.
 */
package com.calrozo.app.customer.domain.usecase

import com.calrozo.app.customer.domain.model.Customer
import kotlinx.coroutines.flow.Flow

interface GetCustomerFlowUseCase {
    operator fun invoke(): Flow<Customer?>
}

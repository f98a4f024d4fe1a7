/*
 * Returns the customer manager's session stream as is; the explicit Flow type pins the public
 * return type.
 */
package com.calrozo.app.customer.domain.usecase

import com.calrozo.app.customer.CustomerManager
import kotlinx.coroutines.flow.Flow

class GetSessionFlowUseCaseImpl(
        private val customerManager: CustomerManager,
) : GetSessionFlowUseCase {
    override fun invoke(): Flow<String?> = customerManager.sessionFlow
}

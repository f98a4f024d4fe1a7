/*
 * Hands back the customer manager's environment stream unchanged, so every collector observes that
 * one source.
 */
package com.calrozo.app.customer.domain.usecase

import com.calrozo.app.customer.CustomerManager

class GetEnvironmentFlowUseCaseImpl(
        private val customerManager: CustomerManager,
) : GetEnvironmentFlowUseCase {
    override fun invoke() = customerManager.environmentFlow
}

/*
 * Loads resources for the current customer by fetching the customer first, then passing that
 * customer to the resource manager.
 */
package com.calrozo.app.resources.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.resources.ResourceManager
import com.calrozo.app.resources.data.model.Resources

class GetResourcesUseCaseImpl(
    private val resourceManager: ResourceManager,
    private val customerManager: CustomerManager,
): GetResourcesUseCase {
    
    override suspend operator fun invoke(): Result<Resources> {
        // A failed customer lookup skips the resource call and returns a new Failure that carries
        // the same error.
        return when (val customerResult = customerManager.getCustomer()) {
            is Result.Success -> resourceManager.getResources(customerResult.data)
            is Result.Failure -> Result.Failure(customerResult.e)
        }
    }
}

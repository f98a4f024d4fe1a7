/*
 * Switches environment through the customer manager and, only when that succeeds, tells the router
 * to mark UI elements for update under the change-environment policy. The manager's result is
 * returned unchanged on success and on failure.
 */
package com.calrozo.app.customer.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.customer.data.dto.SwitchEnvironmentDTO
import com.calrozo.app.customer.data.dto.SwitchEnvironmentResultDTO
import com.calrozo.app.router.CSRouter
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.UpdateUIPolicy

class SwitchEnvironmentUseCaseImpl(
        private val customerManager: CustomerManager,
        private val router: CSRouter,
) : SwitchEnvironmentUseCase {
    override suspend fun invoke(switchEnvironmentDTO: SwitchEnvironmentDTO): Result<SwitchEnvironmentResultDTO> {
        customerManager.switchEnvironment(switchEnvironmentDTO).also { result ->
            if (result is Result.Success) {
                // Runs before returning, so the update flag is already set when the caller
                // resumes; a failed switch leaves the router untouched.
                router.setUpdateStatusForElements(
                        UpdateUIConfig.Builder()
                                .policy(UpdateUIPolicy.CHANGE_ENVIRONMENT)
                                .build()
                )
            }
            // This return exits invoke itself, so the value of the enclosing also expression is
            // never used.
            return result
        }
    }
}

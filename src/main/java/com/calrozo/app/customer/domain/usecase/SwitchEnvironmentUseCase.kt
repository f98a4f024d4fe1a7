/*
 * Declares a suspending request to switch environment, taking a switch description and returning a
 * Result that wraps the switch outcome.
 */
package com.calrozo.app.customer.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.data.dto.SwitchEnvironmentDTO
import com.calrozo.app.customer.data.dto.SwitchEnvironmentResultDTO

interface SwitchEnvironmentUseCase {
    suspend operator fun invoke(
            switchEnvironmentDTO: SwitchEnvironmentDTO
    ): Result<SwitchEnvironmentResultDTO>
}

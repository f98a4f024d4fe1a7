/*
 * Exposes the current environment as a stream that may emit null.
 */
package com.calrozo.app.customer.domain.usecase

import com.calrozo.app.customer.domain.model.Environment
import kotlinx.coroutines.flow.Flow

interface GetEnvironmentFlowUseCase {
    operator fun invoke(): Flow<Environment?>
}

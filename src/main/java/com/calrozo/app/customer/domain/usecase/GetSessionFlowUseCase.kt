/*
 * Exposes a nullable string session value as a stream.
 */
package com.calrozo.app.customer.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetSessionFlowUseCase {
    operator fun invoke(): Flow<String?>
}

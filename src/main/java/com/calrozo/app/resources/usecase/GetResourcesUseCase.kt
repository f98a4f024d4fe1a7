/*
 * Contract for a suspending, callable use case that yields Resources in a Result.
 */
package com.calrozo.app.resources.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.resources.data.model.Resources

interface GetResourcesUseCase {
    suspend operator fun invoke() : Result<Resources>
}

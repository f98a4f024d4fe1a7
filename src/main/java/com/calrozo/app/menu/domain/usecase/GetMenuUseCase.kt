/*
 * Contract for loading the menu asynchronously, with the outcome wrapped in a Result.
 */
package com.calrozo.app.menu.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.menu.domain.model.Menu

interface GetMenuUseCase {

    suspend operator fun invoke(): Result<Menu>
}

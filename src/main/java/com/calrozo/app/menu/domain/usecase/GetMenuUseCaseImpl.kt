/*
 * Loads the menu by passing the call straight to the repository's getMenu and returning its Result
 * unchanged.
 */
package com.calrozo.app.menu.domain.usecase

import com.calrozo.app.menu.data.repository.MenuRepository
import javax.inject.Inject

class GetMenuUseCaseImpl @Inject constructor(private val menuRepository: MenuRepository) : GetMenuUseCase {

    override suspend operator fun invoke() = menuRepository.getMenu()
}

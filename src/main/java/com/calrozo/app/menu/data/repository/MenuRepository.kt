/*
 * Declares a single suspending operation that returns the menu wrapped in a Result.
 */
package com.calrozo.app.menu.data.repository

import com.calrozo.app.core.util.Result
import com.calrozo.app.menu.domain.model.Menu

interface MenuRepository {

    suspend fun getMenu(): Result<Menu>

}

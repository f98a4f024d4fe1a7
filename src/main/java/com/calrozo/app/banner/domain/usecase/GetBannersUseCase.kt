/*
 * Contract for fetching all banners at once, returned as a success or failure Result.
 */
package com.calrozo.app.banner.domain.usecase

import com.calrozo.app.banner.domain.model.Banners
import com.calrozo.app.core.util.Result

interface GetBannersUseCase {
    suspend operator fun invoke(): Result<Banners>
}

/*
 * Implements the banner use case by delegating straight to BannersManager.getBanners and returning
 * its Result unchanged, with no filtering, mapping or caching of its own.
 */
package com.calrozo.app.banner.domain.usecase

import com.calrozo.app.banner.BannersManager
import com.calrozo.app.banner.domain.model.Banners
import com.calrozo.app.core.util.Result

class GetBannersUseCaseImpl(
    private val bannersManager: BannersManager
): GetBannersUseCase {

    override suspend operator fun invoke(): Result<Banners> {
        return bannersManager.getBanners()
    }
}

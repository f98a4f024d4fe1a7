/*
 * Contract for obtaining banners for a given version, wrapped in a Result.
 */
package com.calrozo.app.banner.data.repository

import com.calrozo.app.banner.domain.model.Banners
import com.calrozo.app.core.util.Result

interface BannersRepository {
    suspend fun getBanners(bannersVersion: String): Result<Banners>
}

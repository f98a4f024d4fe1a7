/*
 * Returns the customer's banners, keeping them in memory and refetching from the repository only
 * when the customer's banners version changes. A mutex makes each call's customer lookup, version
 * check and cache update run as one step.
 */
package com.calrozo.app.banner

import com.calrozo.app.banner.data.repository.BannersRepository
import com.calrozo.app.banner.domain.model.Banners
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BannersManager(
    private val getCustomerUseCase: GetCustomerUseCase,
    private val bannersRepository: BannersRepository
) {

    private var banners: Banners? = null
    private var bannersVersion: String? = null

    private val mutex = Mutex()

    suspend fun getBanners(): Result<Banners> {
        mutex.withLock {
            // A failed customer lookup is returned unchanged and leaves the cache alone.
            val customer = when (val result = getCustomerUseCase()) {
                is Result.Success -> result.data
                is Result.Failure -> return Result.Failure(
                    result.e)
            }

            // Reuse the cached banners while the customer's banners version is unchanged
            banners?.let {
                if (bannersVersion == customer.bannersVersion) {
                    return Result.Success(it)
                }
            }

            val result = bannersRepository.getBanners(customer.bannersVersion)

            // Only a success updates the cache: with version "3" cached and the customer now on
            // "4", a failed fetch keeps "3", and the next call tries the repository again.
            if (result is Result.Success) {
                banners = result.data
                bannersVersion = customer.bannersVersion
            }

            return result
        }
    }
}

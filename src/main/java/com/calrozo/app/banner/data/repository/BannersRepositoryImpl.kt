/*
 * Returns banners from the local data source when it has them for the requested version. Otherwise
 * it fetches them over the network and caches a successful result locally. The network call's
 * callback-based listener is bridged into the suspend function with suspendCoroutine.
 */
package com.calrozo.app.banner.data.repository

import com.calrozo.app.banner.data.BannersLocalDataSource
import com.calrozo.app.banner.data.api.BannersApiService
import com.calrozo.app.banner.data.mapper.BannersMapper
import com.calrozo.app.banner.domain.model.Banners
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.util.Result
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class BannersRepositoryImpl constructor(
    private val apiManager: ApiManager,
    private val remoteDataSource: BannersApiService,
    private val localDataSource: BannersLocalDataSource
) : BannersRepository {

    override suspend fun getBanners(bannersVersion: String): Result<Banners> {

        val mapper = BannersMapper()

        // A null here sends the request to the network.
        val localResult = localDataSource.getBanners(bannersVersion)
        if (localResult != null) {
            return Result.Success(localResult)
        } else {
            // Suspends until the listener fires; a failure is rethrown from here as an exception
            // rather than returned as a failed Result.
            val result = suspendCoroutine<Result<Banners>> { continuation ->
                apiManager.makeRequest(
                    remoteDataSource.getBanners(),
                    DataListener(
                        { data, _ -> continuation.resume(Result.Success(mapper.map(data.data))) },
                        { throwable, _ -> continuation.resumeWithException(throwable) }
                    )
                )
            }

            if (result is Result.Success) {
                localDataSource.saveBanners(result.data)
            }

            return result
        }
    }
}

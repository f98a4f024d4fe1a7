/*
 * Serves resources for a version from local storage first, and calls the API only when nothing is
 * stored. The callback-based ApiManager request is turned into a suspending call with
 * suspendCoroutine, where each listener branch resumes the coroutine once with Success or Failure.
 * A successful response is mapped through ResourceMapper and saved locally, while a failure is
 * returned without saving anything.
 */
package com.calrozo.app.resources.data.repository

import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.data.model.system.toLocalResources
import com.calrozo.app.core.util.Result
import com.calrozo.app.resources.data.ResourcesLocalDataSource
import com.calrozo.app.resources.data.api.ResourcesApiService
import com.calrozo.app.resources.data.mapper.ResourceMapper
import com.calrozo.app.resources.data.model.Resources
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ResourcesRepositoryImpl(
    private val apiManager: ApiManager,
    private val remoteDataSource: ResourcesApiService,
    private val localDataSource: ResourcesLocalDataSource
) : ResourcesRepository {

    override suspend fun getResources(resourcesVersion: String): Result<Resources> {
        val resourcesMapper = ResourceMapper()
        val localResources = localDataSource.getResources(resourcesVersion)
        // A stored entry skips the network entirely and is converted and returned as a Success.
        if (localResources != null) return Result.Success(localResources.toResources())
        // Not cached locally: fetch from the API and store a successful result
        val result = suspendCoroutine<Result<Resources>> { continuation ->
            apiManager.makeRequest(
                remoteDataSource.getResources(),
                DataListener(
                    { data, _ -> continuation.resume(Result.Success(resourcesMapper.map(data.data))) },
                    { error, _ -> continuation.resume(Result.Failure(error)) }
                )
            )
        }
        // Only successful fetches are saved, so a failed request leaves local storage unchanged.
        if (result is Result.Success)
            localDataSource.saveResources(result.data.toLocalResources())
        return result
    }

}

package com.calrozo.app.menu.data.repository

import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.domain.usecase.GetEnvironmentFlowUseCase
import com.calrozo.app.customer.domain.usecase.GetSessionFlowUseCase
import com.calrozo.app.menu.data.api.MenuApiService
import com.calrozo.app.menu.data.mapper.MenuMapper
import com.calrozo.app.menu.domain.model.Menu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class MenuRepositoryImpl(
    getSessionFlowUseCase: GetSessionFlowUseCase,
    getEnvironmentFlowUseCase: GetEnvironmentFlowUseCase,
    private val apiManager: ApiManager,
    private val remoteDataSource: MenuApiService
) : MenuRepository {

    private var menu: Menu? = null
    // Bumped with every clear, so an answer to a request sent before the clear is not cached
    @Volatile private var generation = 0
    private val mutex = Mutex()
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    init {
        // Collectors run for the repository's lifetime; every emission, including each flow's
        // first, empties the cache.
        coroutineScope.launch {
            // Clear cached data if changes occur in factors affecting result
            launch { getSessionFlowUseCase().collect { generation++; menu = null } }
            launch { getEnvironmentFlowUseCase().collect { generation++; menu = null } }
        }
    }

    override suspend fun getMenu(): Result<Menu> {
        // The lock makes concurrent callers wait for one request; those queued behind it then
        // return the cached menu, or ask again when a change dropped its answer.
        return mutex.withLock {
            menu?.let {
                return Result.Success(it)
            }

            val mainMenuMapper = MenuMapper()
            val requestGeneration = generation
            // Failures are thrown from getMenu, not returned as an error Result, and leave the
            // cache empty so the next call retries.
            suspendCoroutine { continuation ->
                apiManager.makeRequest(
                    remoteDataSource.getMenu(), DataListener(
                        successCallback = { data, _ ->
                            with(mainMenuMapper.map(data.data)) {
                                if (generation == requestGeneration) menu = this
                                continuation.resume(Result.Success(data = this))
                            }
                        },
                        errorCallback = { throwable, _ ->
                            continuation.resumeWithException(throwable)
                        }
                    )
                )
            }
        }
    }

}

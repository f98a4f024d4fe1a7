/*
 * Keeps the current customer loaded from the repository in memory and publishes changes through
 * shared flows for the customer, the environment, the session key and the loading state.
 * getCustomer is the central path. It reloads under a mutex when nothing is cached, when the cache
 * was invalidated, or when asked to. It then stores the CSRF token, emits any environment change
 * and updates Klaviyo profile state. The API manager's CSRF invalidation listener drops the token,
 * reloads the customer, and then either retries the pending request or fails it. switchEnvironment
 * changes currency, language or country through the repository and marks the cache stale, so the
 * next getCustomer fetches again.
 */
package com.calrozo.app.customer

import android.annotation.SuppressLint
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.ApiTask
import com.calrozo.app.core.data.api.response.ErrorResponse
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.data.dto.SwitchEnvironmentDTO
import com.calrozo.app.customer.data.dto.SwitchEnvironmentResultDTO
import com.calrozo.app.customer.data.mapper.EnvironmentMapper
import com.calrozo.app.customer.data.repository.CustomerRepository
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.DeepLink
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.klaviyo.manager.KlaviyoManager
import com.calrozo.app.klaviyo.usecase.UserAnonymousUseCase
import com.calrozo.app.menu.MenuSettingsSwitcherType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Profile
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CustomerManager(
    private val customerRepository: CustomerRepository,
    internal val apiManager: ApiManager,
    internal val errorHandler: ErrorHandler,
    private val contextStorage: ContextStorage,
    private val userAnonymousUseCase: UserAnonymousUseCase,
    private val klaviyoManager: KlaviyoManager
) {

    /**
     * Cached result of the last successful load, returned without a request while it is non-null
     * and not invalidated.
     */
    private var customer: Customer? = null
    /**
     * Forces the next getCustomer to reload even though a customer is cached; only a successful
     * load clears it.
     */
    private var customerIsInvalidated = false
    private var sessionKey: String? = null
    /**
     * Last known environment, used to detect changes. It stays null until the first successful
     * load, so that first load never emits on the environment flow.
     */
    private var environment: Environment? = null

    /**
     * Serialises getCustomer. A caller that waits behind a successful load gets the cached
     * customer instead of sending a second request.
     */
    private val mutex = Mutex()

    private var onEndCustomerLoadingListener: (() -> Unit)? = null

    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the value, and
     * collectors see only customers emitted after they subscribe.
     */
    internal val mutableCustomerFlow = MutableSharedFlow<Customer>()
    val customerFlow: Flow<Customer> = mutableCustomerFlow

    /**
     * Replay of one lets a late collector receive the latest environment at once.
     */
    internal val mutableEnvironmentFlow = MutableSharedFlow<Environment>(replay = 1)
    val environmentFlow: Flow<Environment> = mutableEnvironmentFlow

    private val mutableSessionFlow = MutableSharedFlow<String?>()
    val sessionFlow: Flow<String?> = mutableSessionFlow

    private val mutableCustomerLoadingState = MutableSharedFlow<CustomerLoadingState>()
    val customerLoadingStateFlow: Flow<CustomerLoadingState> =
        mutableCustomerLoadingState

    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    init {
        // Two child collectors run inside the IO scope. Every customer is written to Crashlytics
        // as JSON, but the Clarity user id is set only for logged-in customers.
        coroutineScope.launch {
            launch {
                mutableCustomerFlow.collect { customer ->
                    FirebaseCrashlytics.getInstance().setCustomKey("CUSTOMER", JsonHelper.toJson(customer))
                    if (customer.isLoggedIn) {
                        Clarity.setCustomUserId(customer.customerId.toString())
                    }
                }
            }
            launch {
                mutableEnvironmentFlow.collect { environment ->
                    errorHandler.setApplicationLocale(environment.language)
                }
            }
        }

        // Runs when a request fails because its CSRF token is invalid: it forces a fresh customer
        // load to obtain a new token, then resumes or abandons that request.
        apiManager.setOnInvalidateCsrfTokenResponseListener(object :
            (ApiTask<*, *>) -> Unit {
            override fun invoke(apiTask: ApiTask<*, *>) {
                invalidateCustomer()
                coroutineScope.launch {
                    val result = getCustomer()
                    when (result) {
                        is Result.Success -> @Suppress("UNCHECKED_CAST")
                            // The listener receives a star-projected task, so it is cast before
                            // being handed back for processing.
                            apiManager.processRequestIfPossible(apiTask as ApiTask<Response<*>, ErrorResponse<*>>)
                        is Result.Failure -> {
                            // On a failed reload the request is removed from the queue and its
                            // error callback receives the load error, not the original CSRF
                            // failure.
                            apiManager.removeApiRequestByUUID(apiTask.uuid)
                            @Suppress("UNCHECKED_CAST")
                            (apiTask.dataListener.errorCallback as ((Throwable, ApiTask<*, *>) -> Unit)?)?.invoke(
                                result.e,
                                apiTask
                            )
                        }
                    }
                }
            }
        })
    }

    val currentCustomer: Customer?
        get() = customer

    private fun invalidateCustomer() {
        // Removing the stored token keeps it from being reused until a new load stores a fresh
        // one.
        contextStorage.removeItem(CONTEXT_STORAGE_KEY_CSRF_TOKEN)
        customerIsInvalidated = true
    }

    private fun needToSwitchEnvironment(
        customer: Customer,
        switchEnvironmentDTO: SwitchEnvironmentDTO
    ): Boolean {
        // True only when the requested code differs from the matching field. For example, a
        // Currency request whose switchCode equals the customer's current currency gives false.
        return when (switchEnvironmentDTO.type) {
            MenuSettingsSwitcherType.Currency -> switchEnvironmentDTO.switchCode != customer.environment.currency
            MenuSettingsSwitcherType.Language -> switchEnvironmentDTO.switchCode != customer.environment.language
            MenuSettingsSwitcherType.Country -> switchEnvironmentDTO.switchCode != customer.environment.country
        }
    }

    fun checkNewSessionExist() {
        // Only acts when a NEW_SESSION item is stored, passing its value to setNewSession.
        if (contextStorage.hasItem(CONTEXT_STORAGE_KEY_NEW_SESSION)) {
            setNewSession(contextStorage.getItem(CONTEXT_STORAGE_KEY_NEW_SESSION, true) as String?)
        }
    }

    suspend fun getCustomer(reload: Boolean = false): Result<Customer> {
        mutex.withLock {
            // Done inside the lock, so a changed session can invalidate the cache and queue a
            // reload before the cache check below.
            checkNewSessionExist()
            // Example: with a cached, valid customer and reload false, the cached value is
            // returned and no loading state is emitted.
            if ((customer == null || customerIsInvalidated) || reload) {
                mutableCustomerLoadingState.emit(CustomerLoadingState.Start)
            } else {
                return Result.Success(customer!!)
            }

            val result = customerRepository.getCustomer()
            mutableCustomerLoadingState.emit(CustomerLoadingState.End)
            when (result) {
                is Result.Success -> {
                    val newCustomer = result.data
                    // rewriteItem replaces the token from any earlier load with this customer's
                    // token.
                    contextStorage.addItem(
                        CONTEXT_STORAGE_KEY_CSRF_TOKEN,
                        newCustomer.csrfToken,
                        deleteOnReturn = false,
                        rewriteItem = true
                    )
                    // A local copy is needed for the null check because the property is a mutable
                    // var.
                    val environment = environment
                    if (environment != null) {
                        // Emits only when an earlier environment exists and differs, and it
                        // happens before the customer flow emission.
                        if (!isEnvironmentsEqual(environment, newCustomer.environment)) {
                            mutableEnvironmentFlow.emit(newCustomer.environment)
                        }
                    }
                    customer = newCustomer
                    this.environment = customer!!.environment
                    customerIsInvalidated = false
                    // Emitted after the fields are set, so a collector reading currentCustomer
                    // sees the new value.
                    mutableCustomerFlow.emit(newCustomer)
                    onEndCustomerLoadingListener?.invoke()

                    // For Klaviyo
                    if (!newCustomer.isLoggedIn) {
                        // Every guest load marks the user anonymous again, which lets a later
                        // login set the profile once more.
                        klaviyoManager.setUserAnonymous(true)
                    }
                    // Set Registered user
                    if (newCustomer.customerId != null && klaviyoManager.isUserAnonymous()) {
                        klaviyoManager.setUserAnonymous(false)

                        Klaviyo.setProfile(
                            Profile(
                                newCustomer.customerId.toString(),
                                newCustomer.customerEmail ?: ""
                            )
                        )
                        klaviyoManager.saveExternalId(newCustomer.customerId.toString())
                    }
                    return result
                }
                is Result.Failure -> {
                    onEndCustomerLoadingListener?.invoke()
                    return result
                }
            }

        }
    }

    suspend fun getDeepLink(): Result<DeepLink> {
        return customerRepository.getDeepLink()
    }

    /**
     * Synchronised because it is reached both from getCustomer under the mutex and directly from
     * callers on any thread.
     */
    @Synchronized
    fun setNewSession(key: String?) {
        // Example: null to "a" stores silently, "a" to "b" emits "b" and queues a reload, and "b"
        // to "b" does nothing. A change to null also emits and reloads.
        if (this.sessionKey == null ) {
            this.sessionKey = key
        } else if (this.sessionKey != key){
            this.sessionKey = key
            coroutineScope.launch {
                mutableSessionFlow.emit(key)
            }
            // The reload is launched, not awaited. The mutex is not reentrant, so a direct
            // getCustomer call from inside getCustomer would suspend forever.
            updateCustomer()
        }
    }

    @SuppressLint("CheckResult")
    suspend fun switchEnvironment(switchEnvironmentDTO: SwitchEnvironmentDTO): Result<SwitchEnvironmentResultDTO> {
        val customerResult = getCustomer()
        when (customerResult) {
            is Result.Failure -> {
                return Result.Failure(customerResult.e)
            }
            is Result.Success -> {
                // Returns updated = false without any switch request when the value already
                // matches.
                if (!needToSwitchEnvironment(customerResult.data, switchEnvironmentDTO)) {
                    return Result.Success(
                        SwitchEnvironmentResultDTO(
                            updated = false,
                            type = switchEnvironmentDTO.type
                        )
                    )
                }

                val environmentMapper = EnvironmentMapper()
                // The repository call is chosen by switch type, and its environment is mapped to
                // the domain model.
                when (val result = when (switchEnvironmentDTO.type) {
                    MenuSettingsSwitcherType.Currency -> customerRepository.switchCurrency(
                        switchEnvironmentDTO.switchCode
                    )
                    MenuSettingsSwitcherType.Language -> customerRepository.switchLanguage(
                        switchEnvironmentDTO.switchCode
                    )
                    MenuSettingsSwitcherType.Country -> customerRepository.switchCountry(
                        switchEnvironmentDTO.switchCode
                    )
                }) {
                    is Result.Failure -> return Result.Failure(result.e)
                    is Result.Success -> {
                        val environment = environmentMapper.map(result.data.environment)

                        // Keeps a customer with the new environment at hand but flags it stale, so
                        // the next getCustomer refetches the full data.
                        customer = customerResult.data.copy(environment = environment)

                        customerIsInvalidated = true
                        // Set before emitting, so the following reload compares against the new
                        // environment and does not emit the same value again.
                        this.environment = environment
                        mutableEnvironmentFlow.emit(environment)

                        return Result.Success(
                            SwitchEnvironmentResultDTO(
                                updated = true,
                                type = switchEnvironmentDTO.type
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Calls onSuccess on the main thread for a logged-in customer, onError for a guest or a failed
     * load.
     */
    fun checkAuth(onError: () -> Unit, onSuccess: () -> Unit) {
        // The load runs on the IO scope, and the result is delivered on the main thread.
        coroutineScope.launch {
            val result = getCustomer()
            withContext(Dispatchers.Main) {
                if (result is Result.Success && result.data.isLoggedIn) onSuccess() else onError()
            }
        }
    }

    fun updateCustomer() {
        // Invalidation happens right away, so any getCustomer that starts afterwards reloads even
        // before this launched load runs.
        invalidateCustomer()
        coroutineScope.launch { getCustomer() }
    }

    companion object {

        const val CONTEXT_STORAGE_KEY_CSRF_TOKEN = "CSRF_TOKEN"
        const val CONTEXT_STORAGE_KEY_NEW_SESSION = "NEW_SESSION"

        fun isEnvironmentsEqual(env1: Environment, env2: Environment): Boolean {
            // Uses Environment's own equals.
            return env1 == env2
        }
    }
}

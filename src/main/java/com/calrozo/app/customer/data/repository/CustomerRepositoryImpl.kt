/*
 * Turns callback-based network requests into suspending calls that return a Result. Each method
 * builds a call from CustomerApiService and passes it to ApiManager.makeRequest with a
 * DataListener, then suspends until a callback resumes the coroutine. On success, the response's
 * data field is wrapped in Result.Success, after being mapped into a domain model for customers
 * and deep links. On failure, the throwable and the continuation are handed to z_2.z.
 */
package com.calrozo.app.customer.data.repository

import androidx.fragment.app.z_2
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository
import com.calrozo.app.customer.data.api.CustomerApiService
import com.calrozo.app.customer.data.api.request.environment.SwitchCountryRequest
import com.calrozo.app.customer.data.api.request.environment.SwitchCurrencyRequest
import com.calrozo.app.customer.data.api.request.environment.SwitchLanguageRequest
import com.calrozo.app.customer.data.api.response.SwitchEnvironmentResponse
import com.calrozo.app.customer.data.mapper.CustomerMapper
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.DeepLink
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class CustomerRepositoryImpl(
    private val apiManager: ApiManager,
    private val remoteDataSource: CustomerApiService,
    private val preferenceRepository: PreferenceRepository
) : CustomerRepository {

    /**
     * A continuation may be resumed only once, and a second resume throws IllegalStateException,
     * so only one of the listener's two callbacks may run for each request.
     */
    override suspend fun getCustomer(): Result<Customer> = suspendCoroutine {
        apiManager.makeRequest(remoteDataSource.getCustomer(), DataListener({ data, _ ->
            val mapper = CustomerMapper()
            it.resume(Result.Success(mapper.map(data.data)))
        }, { throwable, _ -> z_2.z(throwable, it) }))
    }

    /**
     * Only startUrl is kept from the first-run response; it is copied into a new DeepLink.
     */
    override suspend fun getDeepLink(): Result<DeepLink> = suspendCoroutine {
        apiManager.makeRequest(
            remoteDataSource.getDeepLinkFirstRunApp(),
            DataListener(
                { data, _ -> it.resume(Result.Success(DeepLink(data.data.startUrl))) },
                { throwable, _ -> z_2.z(throwable, it) }
            )
        )
    }

    /**
     * Sends the country and returns the response body without mapping it.
     * switchCurrency and switchLanguage have the same shape with their own request types.
     */
    override suspend fun switchCountry(country: String): Result<SwitchEnvironmentResponse> = suspendCoroutine {
        apiManager.makeRequest(remoteDataSource.switchCountry(SwitchCountryRequest(country = country)), DataListener({ data, _ ->
            it.resume(Result.Success(data.data))
        }, { throwable, _ -> z_2.z(throwable, it) }))
    }

    override suspend fun switchCurrency(currency: String): Result<SwitchEnvironmentResponse> = suspendCoroutine {
        apiManager.makeRequest(remoteDataSource.switchCurrency(SwitchCurrencyRequest(currency = currency)), DataListener({ data, _ ->
            it.resume(Result.Success(data.data))
        }, { throwable, _ -> z_2.z(throwable, it) }))
    }

    /**
     * The language string goes into the request exactly as given, with no check in this method.
     */
    override suspend fun switchLanguage(language: String): Result<SwitchEnvironmentResponse> = suspendCoroutine {
        apiManager.makeRequest(remoteDataSource.switchLanguage(SwitchLanguageRequest(language = language)), DataListener({ data, _ ->
            it.resume(Result.Success(data.data))
        }, { throwable, _ -> z_2.z(throwable, it) }))
    }
}

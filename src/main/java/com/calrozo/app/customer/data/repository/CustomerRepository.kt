/*
 * Declares the suspending customer data operations: fetching the customer and a deep link, and
 * switching currency, language or country, each wrapped in Result; the three switch calls share
 * SwitchEnvironmentResponse as their payload.
 */
package com.calrozo.app.customer.data.repository

import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.data.api.response.SwitchEnvironmentResponse
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.DeepLink

interface CustomerRepository {
    suspend fun getCustomer(): Result<Customer>

    suspend fun getDeepLink(): Result<DeepLink>

    suspend fun switchCurrency(currency: String): Result<SwitchEnvironmentResponse>

    suspend fun switchLanguage(language: String): Result<SwitchEnvironmentResponse>

    suspend fun switchCountry(country: String): Result<SwitchEnvironmentResponse>
}

/*
 * Supplies factory methods for the customer feature: a network service, a repository, a reCAPTCHA
 * web-view loader and six use cases. Five of the use cases wrap the CustomerManager. The reCAPTCHA
 * token use case wraps the loader from provideRecaptchaManager, so that loader must exist before
 * the use case. The module holds no state, and each method that calls a constructor returns a new
 * object on every call.
 */
package com.calrozo.app.customer.di

import app.recaptcha.RecaptchaWebViewLoader

import android.content.Context

import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.util.ApiServiceBuilder
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.customer.data.api.CustomerApiService
import com.calrozo.app.customer.data.repository.CustomerRepository
import com.calrozo.app.customer.data.repository.CustomerRepositoryImpl
import com.calrozo.app.customer.domain.usecase.GetCustomerFlowUseCase
import com.calrozo.app.customer.domain.usecase.GetCustomerFlowUseCaseImpl
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCaseImpl
import com.calrozo.app.customer.domain.usecase.GetEnvironmentFlowUseCase
import com.calrozo.app.customer.domain.usecase.GetEnvironmentFlowUseCaseImpl
import com.calrozo.app.customer.domain.usecase.GetSessionFlowUseCase
import com.calrozo.app.customer.domain.usecase.GetSessionFlowUseCaseImpl
import com.calrozo.app.customer.domain.usecase.RecaptchaTokenUseCase
import com.calrozo.app.customer.domain.usecase.RecaptchaTokenUseCaseImpl
import com.calrozo.app.customer.domain.usecase.SwitchEnvironmentUseCase
import com.calrozo.app.customer.domain.usecase.SwitchEnvironmentUseCaseImpl
import com.calrozo.app.router.CSRouter

class CustomerModule {

    fun provideCustomerApiService(
        application: Context,
        appConfig: AppConfig,
        errorHandler: ErrorHandler,
        contextStorage: ContextStorage,
    ): CustomerApiService {
        // This is the same builder call as in the auth module, but passing the CustomerApiService
        // class, so the result is typed as that interface.
        return ApiServiceBuilder.getService(application, appConfig, errorHandler, contextStorage, CustomerApiService::class.java)
    }

    fun provideCustomerRepository(
        apiManager: ApiManager,
        customerApiService: CustomerApiService,
        preferenceRepository: PreferenceRepository
    ): CustomerRepository {
        // The repository gets the shared ApiManager, the service made above and the
        // PreferenceRepository. Unlike the social-login repository, it is given no ErrorHandler.
        return CustomerRepositoryImpl(apiManager, customerApiService, preferenceRepository)
    }

    /**
     * Each call wraps the given CustomerManager in a new implementation. The customer,
     * environment-flow and session-flow providers below follow the same pattern.
     */
    fun provideGetCustomerFlowUseCase(customerManager: CustomerManager): GetCustomerFlowUseCase {
        return GetCustomerFlowUseCaseImpl(customerManager)
    }

    fun provideGetCustomerUseCase(customerManager: CustomerManager): GetCustomerUseCase {
        return GetCustomerUseCaseImpl(customerManager)
    }

    fun provideGetEnvironmentFlowUseCase(customerManager: CustomerManager): GetEnvironmentFlowUseCase {
        return GetEnvironmentFlowUseCaseImpl(customerManager)
    }

    /**
     * The RecaptchaWebViewLoader comes from provideRecaptchaManager, which must therefore run
     * before this method.
     */
    fun provideGetRecaptchaTokenUseCase(recaptchaManager: RecaptchaWebViewLoader): RecaptchaTokenUseCase {
        return RecaptchaTokenUseCaseImpl(recaptchaManager)
    }

    fun provideGetSessionFlowUseCase(customerManager: CustomerManager): GetSessionFlowUseCase {
        return GetSessionFlowUseCaseImpl(customerManager)
    }

    /**
     * Each call creates a new loader from the given Context, and the module does not keep a
     * reference to it.
     */
    fun provideRecaptchaManager(context: Context): RecaptchaWebViewLoader {
        return RecaptchaWebViewLoader(context)
    }

    fun provideSwitchEnvironmentUseCase(
        customerManager: CustomerManager,
        router: CSRouter
    ): SwitchEnvironmentUseCase {
        // This is the only use case here that gets the CSRouter as well as the CustomerManager.
        return SwitchEnvironmentUseCaseImpl(customerManager, router)
    }
}

/*
 * Factory methods that wire the contact-us feature from the outside in. A service built from app
 * context and config feeds the repository, which in turn is injected into the use case. Each call
 * creates a new instance and caches nothing, so the calling container decides the scope.
 */
package com.calrozo.app.contactus.di

import android.content.Context
import com.calrozo.app.contactus.data.api.ContactUsApiService
import com.calrozo.app.contactus.data.repository.ContactUsRepository
import com.calrozo.app.contactus.data.repository.ContactUsRepositoryImpl
import com.calrozo.app.contactus.usecase.GetContactUsUseCase
import com.calrozo.app.contactus.usecase.GetContactUsUseCaseImpl
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.util.ApiServiceBuilder
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage

class ContactUsModule {

    /**
     * Builds the Retrofit-style service interface through the shared builder, passing the error
     * handler and storage it needs.
     */
    fun provideContactUsApiService(
        application: Context,
        appConfig: AppConfig,
        errorHandler: ErrorHandler,
        contextStorage: ContextStorage
    ): ContactUsApiService {
        return ApiServiceBuilder.getService(
            application,
            appConfig,
            errorHandler,
            contextStorage,
            ContactUsApiService::class.java
        )
    }

    /**
     * The ApiManager executes the calls that the service only describes.
     */
    fun provideContactUsRepository(
        apiManager: ApiManager,
        contactUsApiService: ContactUsApiService
    ): ContactUsRepository {
        return ContactUsRepositoryImpl(
            apiManager,
            contactUsApiService
        )
    }

    /**
     * The use case depends only on the repository interface, so another implementation can be
     * swapped in here.
     */
    fun provideGetContactUsUseCase(
        contactUsRepository: ContactUsRepository
    ): GetContactUsUseCase {
        return GetContactUsUseCaseImpl(contactUsRepository)
    }
}

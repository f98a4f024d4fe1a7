/*
 * Factory methods that build the Zendesk manager and the state repository from dependencies
 * supplied by the caller. Every call creates a new instance and the class holds no state, so
 * sharing one instance is up to the caller.
 */
package com.calrozo.app.zendesk.di

import android.content.Context
import com.calrozo.app.core.feature.notification.NotificationManager
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase
import com.calrozo.app.router.CSRouter
import com.calrozo.app.zendesk.ZendeskManager
import com.calrozo.app.zendesk.data.ZendeskStateLocalDataSource
import com.calrozo.app.zendesk.data.repository.ZendeskStateRepository
import com.calrozo.app.zendesk.data.repository.ZendeskStateRepositoryImpl

class ZendeskModule {
    /**
     * Arguments are passed by position, so their order must match the ZendeskManager constructor.
     */
    fun provideZendeskManager(
        context: Context,
        getCustomerUseCase: GetCustomerUseCase,
        router: CSRouter,
        config: AppConfig,
        notificationManager: NotificationManager,
        preferenceRepository: PreferenceRepository,
    ): ZendeskManager = ZendeskManager(
        context,
        getCustomerUseCase,
        router,
        config,
        notificationManager,
        preferenceRepository
    )

    /**
     * Returns the implementation as the interface type, so consumers see only get and save.
     */
    fun provideZendeskStateRepository(
        zendeskStateLocalDataSource: ZendeskStateLocalDataSource
    ): ZendeskStateRepository = ZendeskStateRepositoryImpl(
        localDataSource = zendeskStateLocalDataSource
    )
}

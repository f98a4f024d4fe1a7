/*
 * Registers core dependencies in the Hilt singleton component: it assembles the startup
 * initializers, exposes repository implementations under their interface types, and builds the
 * application-state data source, DataStore manager and Room database from the application context.
 * None of these provider methods carries a scope annotation, so Hilt runs a provider again for
 * each place that injects its type.
 */
package com.calrozo.app.core.di

import android.content.Context
import androidx.room.Room
import com.calrozo.app.core.data.ApplicationStateLocalDataSource
import com.calrozo.app.core.data.cache.DataStoreManager
import com.calrozo.app.core.data.local.LocalDatabase
import com.calrozo.app.core.data.local.repository.DeliveryDataRepository
import com.calrozo.app.core.data.local.repository.DeliveryDataRepositoryImpl
import com.calrozo.app.core.data.local.repository.PromotionRepository
import com.calrozo.app.core.data.local.repository.PromotionRepositoryImpl
import com.calrozo.app.core.data.repository.ApplicationStateRepository
import com.calrozo.app.core.data.repository.ApplicationStateRepositoryImpl
import com.calrozo.app.core.feature.initializers.AppInitializers
import com.calrozo.app.core.initializers.AppEventsLoggerInitializer
import com.calrozo.app.core.initializers.ClarityInitializer
import com.calrozo.app.core.initializers.KlaviyoInitializer
import com.calrozo.app.core.initializers.TimberInitializer
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

@Module
@InstallIn(SingletonComponent::class)
class CoreModule {

    /**
     * Hilt supplies each of the four initializers from its own binding and passes them to
     * AppInitializers in this positional order.
     */
    @Provides
    fun provideAppInitializers(
        timberInitializer: TimberInitializer,
        klaviyoInitializer: KlaviyoInitializer,
        appEventsLoggerInitializer: AppEventsLoggerInitializer,
        clarityInitializer: ClarityInitializer,
    ) =
        AppInitializers(timberInitializer, klaviyoInitializer, appEventsLoggerInitializer, clarityInitializer)

    /**
     * Lets consumers depend on PreferenceRepository while Hilt builds PreferenceRepositoryImpl,
     * which needs its own binding or injectable constructor.
     */
    @Provides
    fun providePreferenceRepository(repositoryImpl: PreferenceRepositoryImpl): PreferenceRepository =
        repositoryImpl

    /**
     * Rebinds the qualified application context as plain Context, so unqualified Context
     * injections receive the application context.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context {
        return context
    }

    /**
     * Wraps the coroutine Default dispatcher as a Java Executor, so submitted tasks run on its
     * shared background thread pool.
     */
    @Provides
    fun provideWebViewExecutor(): Executor {
        return Dispatchers.Default.asExecutor()
    }

    @Provides
    fun provideApplicationStateLocalDataSource(
        @ApplicationContext context: Context
    ) = ApplicationStateLocalDataSource(context)

    @Provides
    fun provideApplicationStateRepository(
        localDataSource: ApplicationStateLocalDataSource
    ): ApplicationStateRepository = ApplicationStateRepositoryImpl(localDataSource)

    @Provides
    fun provideDataStoreManager(
        @ApplicationContext context: Context
    ): DataStoreManager = DataStoreManager(context)

    @Provides
    fun provideDatabase(@ApplicationContext context: Context): LocalDatabase =
        Room.databaseBuilder(context, LocalDatabase::class.java, "db")
            .apply {
                // If the stored schema version has no matching migration, Room drops and recreates
                // the tables, losing stored rows instead of failing to open.
                fallbackToDestructiveMigration()
            }
            .build()

    @Provides
    fun providePromotionRepository(
        promotionRepositoryImpl: PromotionRepositoryImpl
    ): PromotionRepository = promotionRepositoryImpl

    @Provides
    fun provideDeliveryDataRepository(
        deliveryDataRepositoryImpl: DeliveryDataRepositoryImpl
    ): DeliveryDataRepository = deliveryDataRepositoryImpl
}

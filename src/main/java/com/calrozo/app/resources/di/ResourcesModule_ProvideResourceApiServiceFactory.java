/*
 * Supplies the ResourcesApiService by calling ResourcesModule.provideResourceApiService with an
 * application Context, an AppConfig, an ErrorHandler and a ContextStorage. The module is fixed
 * when the factory is created. Each get() reads all four providers again and asks the module for a
 * service, so whether callers share one service depends on the module and on how this factory is
 * wrapped.
 */
package com.calrozo.app.resources.di;

import android.content.Context;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.resources.data.api.ResourcesApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideResourceApiServiceFactory implements Provider {
    private final Provider appConfigProvider;
    private final Provider applicationProvider;
    private final Provider contextStorageProvider;
    private final Provider errorHandlerProvider;
    private final ResourcesModule module;

    /**
     * Providers map by position: provider is the Context, provider2 the AppConfig, provider3 the
     * ErrorHandler and provider4 the ContextStorage. This is the order in which the module method
     * takes them.
     */
    public ResourcesModule_ProvideResourceApiServiceFactory(ResourcesModule resourcesModule, javax.inject.Provider<Context> provider, javax.inject.Provider<AppConfig> provider2, javax.inject.Provider<ErrorHandler> provider3, javax.inject.Provider<ContextStorage> provider4) {
        this.module = resourcesModule;
        this.applicationProvider = provider;
        this.appConfigProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.contextStorageProvider = provider4;
    }

    public static ResourcesModule_ProvideResourceApiServiceFactory create(ResourcesModule resourcesModule, javax.inject.Provider<Context> provider, javax.inject.Provider<AppConfig> provider2, javax.inject.Provider<ErrorHandler> provider3, javax.inject.Provider<ContextStorage> provider4) {
        return new ResourcesModule_ProvideResourceApiServiceFactory(resourcesModule, provider, provider2, provider3, provider4);
    }

    public static ResourcesApiService provideResourceApiService(ResourcesModule resourcesModule, Context context, AppConfig appConfig, ErrorHandler errorHandler, ContextStorage contextStorage) {
        // A null from the module method is rejected here with a NullPointerException rather than
        // passed on to callers.
        return (ResourcesApiService) Preconditions.checkNotNullFromProvides(resourcesModule.provideResourceApiService(context, appConfig, errorHandler, contextStorage));
    }

    @Override // javax.inject.Provider
    public ResourcesApiService get() {
        return provideResourceApiService(this.module, (Context) this.applicationProvider.get(), (AppConfig) this.appConfigProvider.get(), (ErrorHandler) this.errorHandlerProvider.get(), (ContextStorage) this.contextStorageProvider.get());
    }
}

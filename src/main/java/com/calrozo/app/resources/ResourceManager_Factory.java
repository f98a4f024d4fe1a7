/*
 * Builds a ResourceManager from providers of a Context, a ResourcesRepository and an ErrorHandler.
 * get() fetches one of each and constructs a new manager on every call.
 */
package com.calrozo.app.resources;

import android.content.Context;

import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.resources.data.repository.ResourcesRepository;

import javax.inject.Provider;

public final class ResourceManager_Factory implements Provider {
    private final Provider applicationProvider;
    private final Provider errorHandlerProvider;
    private final Provider resourcesRepositoryProvider;

    /**
     * The second parameter is the repository and the third the error handler, which is the order
     * newInstance and the ResourceManager constructor use. The fields are declared in a different
     * order, which has no effect.
     */
    public ResourceManager_Factory(javax.inject.Provider<Context> provider, javax.inject.Provider<ResourcesRepository> provider2, javax.inject.Provider<ErrorHandler> provider3) {
        this.applicationProvider = provider;
        this.resourcesRepositoryProvider = provider2;
        this.errorHandlerProvider = provider3;
    }

    public static ResourceManager_Factory create(javax.inject.Provider<Context> provider, javax.inject.Provider<ResourcesRepository> provider2, javax.inject.Provider<ErrorHandler> provider3) {
        return new ResourceManager_Factory(provider, provider2, provider3);
    }

    public static ResourceManager newInstance(Context context, ResourcesRepository resourcesRepository, ErrorHandler errorHandler) {
        return new ResourceManager(context, resourcesRepository, errorHandler);
    }

    @Override // javax.inject.Provider
    public ResourceManager get() {
        return newInstance((Context) this.applicationProvider.get(), (ResourcesRepository) this.resourcesRepositoryProvider.get(), (ErrorHandler) this.errorHandlerProvider.get());
    }
}
